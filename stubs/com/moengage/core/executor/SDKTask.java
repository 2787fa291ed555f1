// Stand-in for the MoEngage SDK's SDKTask (com.moengage.core.executor), which no registry serves:
// a named task that reports its result.
package com.moengage.core.executor;

import android.content.Context;

public abstract class SDKTask {
    protected final Context context;
    protected final TaskResult taskResult = new TaskResult();

    protected SDKTask(Context context) {
        this.context = context;
    }

    public abstract TaskResult execute();

    public boolean isEnabled() {
        return true;
    }

    /** Whether the task must finish before the next one starts. */
    public boolean isBlocking() {
        return false;
    }

    public abstract String getTaskName();
}
