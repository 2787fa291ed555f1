// Stand-in for the MoEngage SDK's MiPushHandler (com.moengage.core.push), which no registry
// serves: what the optional Mi Push module offers the core.
package com.moengage.core.push;

import android.content.Context;

public interface MiPushHandler {
    void initMiPushIfRequired(Context context);
}
