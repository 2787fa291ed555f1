// Stand-in for the MoEngage SDK's TaskResult (com.moengage.core.executor), which no registry
// serves: whether a task succeeded.
package com.moengage.core.executor;

public class TaskResult {
    private boolean isSuccess;
    private Object payload;

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }
}
