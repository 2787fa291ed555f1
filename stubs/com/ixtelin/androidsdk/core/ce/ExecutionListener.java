// Stand-in for the Ixtelin SDK's ExecutionListener (com.ixtelin.androidsdk.core.ce), which no
// registry serves: told when a piece of work (such as loading a walkthrough step) has finished.
package com.ixtelin.androidsdk.core.ce;

public interface ExecutionListener {
    void onAfterExecute(Object result, boolean errorOccurred);
}
