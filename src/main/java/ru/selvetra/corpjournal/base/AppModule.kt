/*
 * Dagger module that provides application-wide singletons: the App object as both Application and
 * Context, an IAppEnvironment built on it, and a configured JobManager. The JobManager's injector
 * reads application.applicationComponent for each BaseJob, so that component must exist on App
 * before any job runs. The background scheduler chosen depends on the API level and, below
 * Lollipop, on whether Google Play Services is present.
 */
package ru.selvetra.corpjournal.base

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log

import com.birbit.android.jobqueue.JobManager
import com.birbit.android.jobqueue.config.Configuration
import com.birbit.android.jobqueue.log.CustomLogger
import com.birbit.android.jobqueue.scheduling.FrameworkJobSchedulerService
import com.birbit.android.jobqueue.scheduling.GcmJobSchedulerService
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.selvetra.corpjournal.job.BaseJob
import ru.selvetra.corpjournal.job.services.MyGcmJobService
import ru.selvetra.corpjournal.job.services.MyJobService
import ru.selvetra.corpjournal.services.environment.AppEnvironmentImpl
import ru.selvetra.corpjournal.services.environment.IAppEnvironment

@Module
class AppModule(private val application: App) {

    @Provides
    @Singleton
    internal fun provideApplication(): Application {
        return application
    }

    @Provides
    @Singleton
    internal fun provideContext(): Context {
        // The same App object backs Context, so anything injecting Context gets the application
        // context, never an Activity.
        return application
    }

    @Provides
    @Singleton
    internal fun provideAppEnvironment(): IAppEnvironment {
        return AppEnvironmentImpl(application)
    }

    @Provides
    @Singleton
    internal fun provideJobManager(): JobManager {
        // The logger sends queue messages to Logcat under the JOBS tag. Because isDebugEnabled
        // returns true, the library emits its debug lines, while the empty v() drops verbose ones.
        val builder = Configuration.Builder(application)
            .customLogger(object : CustomLogger {

                private val TAG = "JOBS"

                override fun isDebugEnabled(): Boolean {
                    return true
                }

                override fun d(text: String, vararg args: Any?) {
                    Log.d(TAG, String.format(text, *args))
                }

                override fun e(t: Throwable, text: String, vararg args: Any?) {
                    Log.e(TAG, String.format(text, *args), t)
                }

                override fun e(text: String, vararg args: Any?) {
                    Log.e(TAG, String.format(text, *args))
                }

                override fun v(text: String, vararg args: Any?) {}
            })
            .minConsumerCount(1)//always keep at least one consumer alive
            .maxConsumerCount(3)//up to 3 consumers at a time
            .injector { job ->
                if (job is BaseJob)
                {
                    // Only BaseJob subclasses receive dependencies; other job types pass through
                    // untouched.
                    job.inject(application.applicationComponent)
                }
            }
            .loadFactor(3)
            .consumerKeepAlive(120)//wait 2 minute

        // API 21 and above use the platform JobScheduler through MyJobService; older devices can
        // only fall back to GCM scheduling through MyGcmJobService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.scheduler(
                FrameworkJobSchedulerService.createSchedulerFor(
                    application,
                    MyJobService::class.java
                ), true
            )
        } else {
            val enableGcm = GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(application) == ConnectionResult.SUCCESS
            // Without Play Services no scheduler is set, and the JobManager runs with its
            // in-process consumers alone.
            if (enableGcm) {
                builder.scheduler(
                    GcmJobSchedulerService.createSchedulerFor(
                        application,
                        MyGcmJobService::class.java
                    ),
                    true
                )
            }
        }

        return JobManager(builder.build())
    }
}
