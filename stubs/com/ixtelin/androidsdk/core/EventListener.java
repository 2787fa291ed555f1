// Stand-in for the Ixtelin SDK's EventListener (com.ixtelin.androidsdk.core), which no registry
// serves: told of the events of the types it registered for.
package com.ixtelin.androidsdk.core;

import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;

public interface EventListener {
    void onEvent(BaseIxtelinEvent event);
}
