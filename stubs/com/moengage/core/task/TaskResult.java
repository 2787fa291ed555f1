// Stand-in for the MoEngage SDK's TaskResult (com.moengage.core.task), which no registry serves:
// whether a task succeeded.
package com.moengage.core.task;

public class TaskResult {
    private boolean isSuccess;

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
