/*
 * Supplies the framework job scheduler service with the JobManager held by the application
 * component; the running Application must be an App instance.
 */
package ru.selvetra.corpjournal.job.services;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.scheduling.FrameworkJobSchedulerService;

import ru.selvetra.corpjournal.base.App;

public class MyJobService extends FrameworkJobSchedulerService {
    @Override
    protected JobManager getJobManager() {
        return ((App) getApplication()).getApplicationComponent().getJobManager();
    }
}
