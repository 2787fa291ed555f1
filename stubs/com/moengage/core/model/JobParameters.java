// Stand-in for the MoEngage SDK's JobParameters (com.moengage.core.model), which no registry
// serves: a scheduled job and whom to tell when it is done.
package com.moengage.core.model;

public class JobParameters {
    public final OnJobComplete callback;

    public JobParameters(OnJobComplete callback) {
        this.callback = callback;
    }

    public interface OnJobComplete {
        void jobComplete(JobParameters parameters);
    }
}
