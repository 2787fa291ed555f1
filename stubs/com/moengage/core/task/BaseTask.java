// Stand-in for the MoEngage SDK's BaseTask (com.moengage.core.task), which no registry serves: a
// tagged task that reports its result.
package com.moengage.core.task;

import android.content.Context;

public abstract class BaseTask {
    protected final Context context;
    protected final TaskResult taskResult = new TaskResult();

    protected BaseTask(Context context) {
        this.context = context;
    }

    public abstract TaskResult execute();

    public abstract boolean isSynchronous();

    public abstract String getTaskTag();
}
