/*
 * Background task that runs one push amp sync. It gets the sync processor from PushAmpManager and
 * stops early when shouldSync declines. Otherwise it builds a CampaignSyncRequest from the
 * controller's app config and last sync time plus the fromAppOpen flag, and hands it to the
 * processor. The optional listener's jobComplete is called on the skip, success and exception
 * paths alike.
 */
package com.moengage.pushamp.sync.remote;

import android.content.Context;

import com.moengage.core.Logger2;
import com.moengage.core.model.JobParameters;
import com.moengage.core.task.BaseTask;
import com.moengage.core.task.TaskResult;
import com.moengage.pushamp.PushAmpManager;
import com.moengage.pushamp.PushAmpSyncProcessor;
import com.moengage.pushamp.sync.model.CampaignSyncRequest;

public class PushAmpSyncTask extends BaseTask
{
    /**
     * May be null; every jobComplete call is guarded.
     */
    private JobParameters listener;
    /**
     * Carried into the CampaignSyncRequest and sent to the server as on_app_open.
     */
    private boolean fromAppOpen;

    public PushAmpSyncTask(Context context, boolean fromAppOpen, JobParameters listener)
    {
        super(context);
        this.fromAppOpen = fromAppOpen;
        this.listener = listener;
    }

    @Override
    public TaskResult execute()
    {
        try
        {

            Logger2.verbose("PushAmp_PushAmpServerSyncTask execute() : Executing task");

            PushAmpSyncProcessor syncProcessor =
                    PushAmpManager.getInstance().getSyncProcessor(context);
            // When shouldSync says no, the network call is skipped and the listener is
            // notified.
            if (!syncProcessor.shouldSync())
            {
                if (listener != null)
                {
                    listener.callback.jobComplete(listener);
                }
                return taskResult;
            }

            // getAppConfig can throw JSONException; that goes to the catch below, which still
            // completes the job.
            CampaignSyncRequest campaignSyncRequest = new CampaignSyncRequest(
                    syncProcessor.controller.getAppConfig(), syncProcessor.controller.getLastSyncTime(), fromAppOpen);
            syncProcessor.syncCampaigns(context, campaignSyncRequest);

            // The job is reported complete once the sync has run. If an exception is thrown,
            // the listener is called from the catch block.
            if (listener != null)
            {
                listener.callback.jobComplete(listener);
            }
            Logger2.verbose("PushAmp_PushAmpServerSyncTask execute() : Task Complete");

        }
        catch (Exception e)
        {
            Logger2.error("PushAmp_PushAmpServerSyncTask execute() : Exception: ", e);
            if (listener != null)
            {
                listener.callback.jobComplete(listener);
            }
        }

        return taskResult;
    }

    @Override
    public boolean isSynchronous()
    {
        return true;
    }

    @Override
    public String getTaskTag()
    {
        // Fixed tag that identifies this task type.
        return "PUSH_AMP_SERVER_SYNC_TASK";
    }
}
