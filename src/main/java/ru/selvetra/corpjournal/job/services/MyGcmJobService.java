/*
 * Supplies the GCM-based job scheduler service with the JobManager held by the application
 * component; the running Application must be an App instance.
 */
package ru.selvetra.corpjournal.job.services;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.scheduling.GcmJobSchedulerService;

import ru.selvetra.corpjournal.base.App;

public class MyGcmJobService extends GcmJobSchedulerService {
    @Override
    protected JobManager getJobManager() {
        return ((App) getApplication()).getApplicationComponent().getJobManager();
    }
}
