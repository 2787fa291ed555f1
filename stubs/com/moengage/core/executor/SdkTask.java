// Stand-in for the MoEngage SDK's SdkTask (com.moengage.core.executor), which no registry serves:
// a unit of work run on the SDK's task thread.
package com.moengage.core.executor;

public interface SdkTask {
    void execute();
}
