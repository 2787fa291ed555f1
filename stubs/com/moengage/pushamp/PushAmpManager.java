// Stand-in for the MoEngage Push Amplification module's manager (com.moengage.pushamp), which no
// registry serves: it builds the sync processor over the in-tree controller, local store and
// remote repository.
package com.moengage.pushamp;

import android.content.Context;

import com.moengage.pushamp.sync.PushAmpController;
import com.moengage.pushamp.sync.local.PushAmpLocalStore;
import com.moengage.pushamp.sync.remote.PushAmpRemoteRepository;

public final class PushAmpManager {
    private static PushAmpManager instance;

    private PushAmpManager() {
    }

    public static synchronized PushAmpManager getInstance() {
        if (instance == null) instance = new PushAmpManager();
        return instance;
    }

    public PushAmpSyncProcessor getSyncProcessor(Context context) {
        return new PushAmpSyncProcessor(new PushAmpController(
                new PushAmpLocalStore(context.getApplicationContext()), new PushAmpRemoteRepository()));
    }
}
