// Stand-in for the transport runtime's job-scheduler service: a started job is finished through DispatchTask kind 5.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.Looper;

import app.dispatch.DispatchTask;

public class JobInfoSchedulerService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        new Handler(Looper.getMainLooper()).post(new DispatchTask(5, this, params));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
