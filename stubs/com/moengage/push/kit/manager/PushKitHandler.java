// Stand-in for the MoEngage SDK's PushKitHandler (com.moengage.push.kit.manager), which no registry
// serves: what the optional Huawei Push Kit module offers the core.
package com.moengage.push.kit.manager;

import android.content.Context;

public interface PushKitHandler {
    void onAppOpen(Context context);
}
