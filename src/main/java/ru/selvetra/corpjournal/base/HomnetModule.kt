/*
 * Dagger module that builds the networking graph: one OkHttpClient carrying DMSProxyInterceptor,
 * the HTTP error handler and the authenticator from IAuthService, then a Retrofit interface for
 * each base URL passed to the constructor, and then the services, repositories and use cases that
 * wrap those interfaces. Every Retrofit instance and the Picasso downloader reuse that one client,
 * so changing it changes behaviour for all backends and for image loading alike. Every returned
 * Single subscribes on Schedulers.io(). All bindings are @Singleton, so each object is built once
 * per component and shared. Dagger orders construction from the parameter dependencies, not from
 * the order of declaration.
 */
package ru.selvetra.corpjournal.base

import android.content.Context

import com.birbit.android.jobqueue.JobManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.picasso.OkHttp3Downloader
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.squareup.picasso.Picasso

import dagger.Module
import dagger.Provides

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import ru.selvetra.corpjournal.services.CommentService
import ru.selvetra.corpjournal.services.FileService
import ru.selvetra.corpjournal.services.GameService
import ru.selvetra.corpjournal.services.HrDocumentsService
import ru.selvetra.corpjournal.services.ICommentService
import ru.selvetra.corpjournal.services.IFileService
import ru.selvetra.corpjournal.services.IGameService
import ru.selvetra.corpjournal.services.IHrDocumentsService
import ru.selvetra.corpjournal.services.INotificationService
import ru.selvetra.corpjournal.services.IPostService
import ru.selvetra.corpjournal.services.IPublisherService
import ru.selvetra.corpjournal.services.IServiceIndicator
import ru.selvetra.corpjournal.services.IWfmService
import ru.selvetra.corpjournal.services.NotificationService
import ru.selvetra.corpjournal.services.PostService
import ru.selvetra.corpjournal.services.PublisherService
import ru.selvetra.corpjournal.services.ServiceIndicator
import ru.selvetra.corpjournal.services.WfmService
import ru.selvetra.corpjournal.services.network.HttpErrorHandler
import ru.selvetra.corpjournal.services.network.NetworkModule
import ru.selvetra.corpjournal.ui.dms.data.DmsService
import ru.selvetra.corpjournal.ui.dms.data.IDmsService
import ru.selvetra.corpjournal.ui.hrinformation.InfoService
import ru.selvetra.corpjournal.ui.vacation.base.network.VacationService
import ru.selvetra.corpjournal.ui.vacation.calendar.network.CalendarService
import ru.selvetra.corpjournal.ui.vacation.calendar.network.ICalendarService
import ru.selvetra.corpjournal.ui.vacation.calendar.repository.CalendarRepository
import ru.selvetra.corpjournal.ui.vacation.ganttchart.domain.LimitDayCase
import ru.selvetra.corpjournal.ui.vacation.ganttchart.domain.LoadDataVacationGanttCase
import ru.selvetra.corpjournal.ui.vacation.ganttchart.domain.PostVacationCase
import ru.selvetra.corpjournal.ui.vacation.ganttchart.network.GanttService
import ru.selvetra.corpjournal.ui.vacation.ganttchart.network.IGanttService
import ru.selvetra.corpjournal.ui.vacation.ganttchart.repository.GanttRepository
import ru.selvetra.corpjournal.utils.ImageUtils
import ru.selvetra.corpjournal.utils.MySerializationExclusionStrategy
import ru.dranerex.auth.DMSProxyInterceptor
import ru.dranerex.auth.IAuthService

/**
 * Base URLs are constructor arguments, so each module instance fixes its own servers. The class is
 * open, like providePostService and providePublisherService, so a subclass module can override
 * those two bindings.
 */
@Module
open class HomnetModule(
    private val homnetUrl: String,
    private val homnetApiUrl: String,
    private val dmsUrl: String,
    private val homnetUrlWfm: String,
    private val game: String,
    private val hrUrl: String,
    private val allowMainThreadQueries: Boolean = false
) : NetworkModule() {

    @Singleton
    @Provides
    @Homnet
    internal fun provideGson(context: Context): Gson {
        return GsonBuilder()
            .addSerializationExclusionStrategy(MySerializationExclusionStrategy())
            .create()
    }

    /**
     * Provide OkHttpClient.
     */
    @Singleton
    @Provides
    @Homnet
    internal fun provideOkHttpClient(context: Context, loggingInterceptor: HttpLoggingInterceptor, errorHandler: HttpErrorHandler, authService: IAuthService): OkHttpClient {
        // Redirects are not followed, so 3xx responses reach the interceptors and callers
        // unchanged. Application interceptors run in the order added: DMSProxyInterceptor sees
        // each request before errorHandler and each response after it. OkHttp asks the
        // authenticator for new credentials when a server answers 401. Failed connections are not
        // retried, so they surface as errors in the Rx stream.
        return okhttp3.OkHttpClient.Builder()
            .followRedirects(false)
            .followSslRedirects(true)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(DMSProxyInterceptor())
            .addInterceptor(errorHandler)
            .authenticator(authService.createAuthenticator())
            .retryOnConnectionFailure(false)
            .build()
    }

    /**
     * Provide Retrofit for home API.
     */
    @Singleton
    @Provides
    @Homnet
    internal fun provideRetrofit(@Homnet client: OkHttpClient, @Homnet gson: Gson): Retrofit {
        // A "/" is appended because Retrofit rejects a base URL whose path does not end in a
        // slash, and relative endpoint paths resolve against it. The call adapter subscribes each
        // Single on Schedulers.io(), so callers need observeOn for UI work but no subscribeOn.
        return Retrofit.Builder()
            .baseUrl("$homnetApiUrl/")
            .client(client)
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(
                    Schedulers.io()
                )
            )
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * Provide Retrofit for WFM API.
     */
    @Singleton
    @Provides
    internal fun provideIWfmAPI(@Homnet client: OkHttpClient): IWfmAPI {
        // Built like provideRetrofit but against homnetUrlWfm and with a default
        // GsonConverterFactory, so the @Homnet Gson and its exclusion strategy do not apply. Only
        // the generated interface is kept; the Retrofit instance is not bound.
        return Retrofit.Builder()
            .baseUrl("$homnetUrlWfm/")
            .client(client)
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(
                    Schedulers.io()
                )
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(IWfmAPI::class.java)
    }

    /**
     * Provide Retrofit for DMS API.
     */
    @Singleton
    @Provides
    internal fun provideIDmsAPI(@Homnet client: OkHttpClient): IDmsAPI {
        // Same construction against dmsUrl, also with default Gson.
        return Retrofit.Builder()
            .baseUrl("$dmsUrl/")
            .client(client)
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(
                    Schedulers.io()
                )
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(IDmsAPI::class.java)
    }

    /**
     * Provide Retrofit for Game API.
     */
    @Singleton
    @Provides
    internal fun provideIGameAPI(@Homnet client: OkHttpClient): IGameAPI {
        // Same construction against the game base URL.
        return Retrofit.Builder()
            .baseUrl("$game/")
            .client(client)
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(
                    Schedulers.io()
                )
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(IGameAPI::class.java)
    }

    /**
     * Retrofit HrDocuments API
     * @return IHrDocumentsAPI - service for HR Documentation
     */
    @Singleton
    @Provides
    internal fun provideIHrDocumentsAPI(@Homnet client: OkHttpClient): IHrDocumentsAPI {
        // hrUrl is used without appending "/", so it must already end in a slash, or Retrofit
        // throws when this binding is first created.
        return Retrofit.Builder()
            .baseUrl(hrUrl)
            .client(client)
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(
                    Schedulers.io()
                )
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(IHrDocumentsAPI::class.java)
    }

    @Singleton
    @Provides
    internal fun provideIAPIVacation(@Homnet client: OkHttpClient): IAPIVacation {
        // A second interface on the same hrUrl base, so the same trailing-slash rule holds for the
        // vacation endpoints.
        return Retrofit.Builder()
            .baseUrl(hrUrl)
            .client(client)
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(
                    Schedulers.io()
                )
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(IAPIVacation::class.java)
    }

    @Singleton
    @Provides
    internal fun provideIAPINotifications(@Homnet client: OkHttpClient): IAPINotifications {
        // Notifications resolve against homnetUrl, the same base provideFileService uses, not
        // homnetApiUrl.
        return Retrofit.Builder()
            .baseUrl("$homnetUrl/")
            .client(client)
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(
                    Schedulers.io()
                )
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(IAPINotifications::class.java)
    }


    @Provides
    @Singleton
    internal fun provideImageUtils(context: Context, @Homnet client: OkHttpClient, fileService: IFileService): ImageUtils {
        // Picasso downloads through the @Homnet client, so image requests pass through the same
        // interceptors and authenticator as API calls.
        val downloader = OkHttp3Downloader(client)
        // Logging is enabled on this Picasso instance, so it writes its request and cache events
        // to logcat.
        val picasso = Picasso.Builder(context).loggingEnabled(true).downloader(downloader).build()
        return ImageUtils(picasso, fileService, context)

    }


    @Singleton
    @Provides
    internal fun provideAPI(@Homnet retrofit: Retrofit): IHomnetAPI {
        // Within this module, IHomnetAPI is the only interface built from the @Homnet Retrofit, so
        // it alone uses homnetApiUrl and the exclusion-strategy Gson.
        return retrofit.create(IHomnetAPI::class.java)
    }

    @Provides
    @Singleton
    internal fun provideFileService(api: IHomnetAPI, context: Context): IFileService {
        // The prefix is built from homnetUrl rather than homnetApiUrl and already ends in "/".
        return FileService("$homnetUrl/api/ourhome/pictures/", api, context)
    }

    @Singleton
    @Provides
    open fun providePostService(api: IHomnetAPI, service: IPublisherService, jobManager: JobManager, context: Context): IPostService {
        return PostService(api)
    }

    @Singleton
    @Provides
    open fun providePublisherService(api: IHomnetAPI, dmsAPI: IDmsAPI, hrDocsApi: IHrDocumentsAPI, context: Context): IPublisherService {
        // Arguments go in the constructor's order (context, api, hrDocsApi, dmsAPI), which differs
        // from this method's parameter order. Keep that in mind when editing, because the API
        // types must not be swapped.
        return PublisherService(context, api, hrDocsApi, dmsAPI)
    }


    @Singleton
    @Provides
    internal fun provideCommentService(api: IHomnetAPI, jobManager: JobManager): ICommentService {
        return CommentService(api)
    }


    @Singleton
    @Provides
    internal fun provideNotificationsService(api: IAPINotifications): INotificationService {
        return NotificationService(api)
    }


    @Singleton
    @Provides
    internal fun provideDmsService(api: IDmsAPI, authService: IAuthService): IDmsService {
        // DmsService receives the shared IAuthService alongside its API.
        return DmsService(api, authService)
    }

    @Singleton
    @Provides
    internal fun provideHrInfoService(api: IHomnetAPI): InfoService {
        return InfoService(api)
    }

    @Singleton
    @Provides
    internal fun provideServiceIndicator(api: IHomnetAPI, authService: IAuthService): IServiceIndicator {
        // ServiceIndicator combines the main API with the same IAuthService instance.
        return ServiceIndicator(api, authService)
    }


    @Singleton
    @Provides
    internal fun provideGameService(api: IGameAPI): IGameService {
        return GameService(api)
    }

    @Singleton
    @Provides
    internal fun provideTimetableService(api: IWfmAPI): IWfmService {
        return WfmService(api)
    }

    @Singleton
    @Provides
    internal fun provideHrDocumentsService(api: IHrDocumentsAPI): IHrDocumentsService {
        return HrDocumentsService(api)
    }

    @Singleton
    @Provides
    internal fun provideCalendarRepository(calendarService: ICalendarService): CalendarRepository {
        // Calendar chain: the VacationService singleton feeds CalendarService, which
        // CalendarRepository wraps. Dagger builds them in that order from the parameters.
        return CalendarRepository(calendarService)
    }

    @Singleton
    @Provides
    internal fun provideCalendarService(vacationService: VacationService): ICalendarService {
        return CalendarService(vacationService)
    }


    @Singleton
    @Provides
    internal fun provideGanttService(vacationService: VacationService): IGanttService {
        // The Gantt service shares the same VacationService singleton as the calendar chain.
        return GanttService(vacationService)
    }


    @Singleton
    @Provides
    internal fun provideLoadDataGantt(ganttRepository: GanttRepository): LoadDataVacationGanttCase {
        // Both Gantt use cases below receive the same GanttRepository instance.
        return LoadDataVacationGanttCase(ganttRepository)
    }

    @Singleton
    @Provides
    internal fun provideLimitDayCase(ganttRepository: GanttRepository): LimitDayCase {
        return LimitDayCase(ganttRepository)
    }


    @Singleton
    @Provides
    internal fun providePostVacationCase(ganttRepository: GanttRepository,
                                         loadDataVacationGanttCase: LoadDataVacationGanttCase): PostVacationCase {
        // PostVacationCase receives the singleton from provideLoadDataGantt, so it shares that use
        // case's instance with every other injection point instead of getting a fresh one.
        return PostVacationCase(ganttRepository, loadDataVacationGanttCase)
    }


}
