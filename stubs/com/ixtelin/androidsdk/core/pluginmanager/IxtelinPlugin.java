// Stand-in for the Ixtelin SDK's IxtelinPlugin (com.ixtelin.androidsdk.core.pluginmanager), which
// no registry serves: what a plugin of the SDK implements.
package com.ixtelin.androidsdk.core.pluginmanager;

import android.content.Context;
import android.util.Pair;

import com.ixtelin.androidsdk.core.datahandler.databases.IxtelinBaseSQLiteWrapper;

import org.json.JSONObject;

import java.util.ArrayList;

public abstract class IxtelinPlugin {
    public abstract ArrayList<Pair<String, ? extends IxtelinBaseSQLiteWrapper>> getPluginDatabasesFrom(Context context,
            String appKey);

    public boolean initialize(Context context) {
        return initialize(context, new JSONObject());
    }

    public abstract boolean initialize(Context context, JSONObject configuration);

    public abstract boolean start(Context context);

    public abstract boolean stop();
}
