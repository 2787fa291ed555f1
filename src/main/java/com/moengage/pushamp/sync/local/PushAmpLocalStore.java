/*
 * Reads and writes push amp sync state for one Context. The last-sync timestamp and the enabled
 * flag come from SdkPreferences for that context, and the sync interval and SDK config come from
 * the SdkConfig singleton. The base request is built by RestUtils, and the only state the class
 * keeps is the context.
 */
package com.moengage.pushamp.sync.local;

import android.content.Context;

import com.moengage.core.RestUtils;
import com.moengage.core.SdkConfig;
import com.moengage.core.model.BaseRequest;

import org.json.JSONException;

/**
 * @hide
 */
public class PushAmpLocalStore
{

    private Context context;

    public PushAmpLocalStore(Context context)
    {
        this.context = context;
    }

    public BaseRequest getAppConfig() throws JSONException
    {
        return RestUtils.getBaseRequest(context);
    }

    public long getLastSyncTime()
    {
        return com.moengage.core.SdkPreferences.getInstance(context).getPushAmpLastSyncTime();
    }

    public long getSyncInterval()
    {
        // The interval comes from the global config, not from preferences, so it is the same
        // whatever context this store holds.
        return SdkConfig.getInstance().pushAmpSyncInterval;
    }


    public void setLastSyncTime(long lastSyncTime)
    {
        // The controller calls this only after a successful sync.
        com.moengage.core.SdkPreferences.getInstance(context).setPushAmpLastSyncTime(lastSyncTime);
    }

    public SdkConfig getSdkInstance()
    {
        return SdkConfig.getInstance();
    }

    public boolean isPushAmpEnabled()
    {
        return com.moengage.core.SdkPreferences.getInstance(context).isPushAmpEnabled();
    }
}
