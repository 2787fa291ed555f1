package com.evernote.android.job;

import android.content.Context;
import android.os.Bundle;

/** Runs a job as the job manager does when its time comes, for a test: its request, then onRunJob. */
public final class JobRunner {

    private JobRunner() {
    }

    /** Runs the request with the job that the app's job creators make for its tag. */
    public static Job.Result run(Context context, JobRequest request) {
        return run(JobManager.instance().getJobCreatorHolder().createJob(request.getTag()), context, request);
    }

    public static Job.Result run(Job job, Context context, JobRequest request) {
        return job.setRequest(request, Bundle.EMPTY).setContext(context).runJob();
    }
}
