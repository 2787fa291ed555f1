/*
 * Records a shown or clicked state against a stored campaign's statistics. It loads the campaign
 * by id and can limit the update to self-handled templates. It builds a new CampaignStats from the
 * old values and the given state, writes it back through the local repository, and then refreshes
 * the module's cache. Success depends on the repository returning an update count above zero.
 */
package com.moengage.inapp.task;

import android.content.Context;

import com.moengage.core.executor.TaskResult;
import com.moengage.core.Logger2;
import com.moengage.core.TimeUtils;
import com.moengage.inapp.InAppDataManager;
import com.moengage.inapp.model.enums.CampaignState;
import com.moengage.inapp.model.meta.Campaign;
import com.moengage.inapp.model.meta.CampaignStats;
import com.moengage.inapp.repository.InAppModuleState;

public class UpdateCampaignStateTask extends com.moengage.core.executor.SDKTask {

    private String campaignId;
    private CampaignState state;
    /**
     * When true, the update is skipped for any campaign whose meta template type is not
     * SELF_HANDLED.
     */
    private boolean selfHandledOnly;

    /**
     * Takes the state before the id and passes false for selfHandledOnly, so it applies to every
     * template type.
     */
    public UpdateCampaignStateTask(Context context, CampaignState state,
                                   String campaignId) {
        this(context, campaignId, state, false);
    }

    public UpdateCampaignStateTask(Context context, String campaignId,
                                   CampaignState state, boolean selfHandledOnly) {
        super(context);

        this.campaignId = campaignId;
        this.state = state;
        this.selfHandledOnly = selfHandledOnly;
    }

    @Override
    public TaskResult execute() {

        try {
            Logger2.verbose("INAPP_UpdateCampaignStateTask execute() : "
                    + "Will log updated in-app state " + state
                    + " for campaign id " + campaignId);

            // Read once, so the campaign's lastShowTime and the repository's last-show time
            // written below share the same value.
            long time = TimeUtils.currentTime();

            InAppModuleState moduleState = InAppDataManager.getInstance().getModuleState(context);

            // fetch the suitable campaign
            Campaign campaign = moduleState.localRepository.getCampaignById(campaignId);
            // Campaign not found
            if (campaign == null) {
                Logger2.error("INAPP_UpdateCampaignStateTask execute() : Campaign not found. "
                        + "Cannot update stats.");
                return taskResult;
            }

            // Compared against the stored campaign meta, not a fetched payload.
            if (selfHandledOnly && !campaign.campaignMeta.templateType.equals("SELF_HANDLED")) {
                Logger2.verbose("INAPP_UpdateCampaignStateTask execute() : Expected template type "
                        + "was self-handled. Not a self handled campaign will ignore update.");
                return taskResult;
            }

            // CampaignStats is rebuilt rather than changed in place; each case copies the fields
            // it leaves alone.
            CampaignStats stats = campaign.campaignStats;
            CampaignStats campaignStats = null;
            switch (state) {
                case SHOWN:
                    // Example: stats with shownCount 2 and isClicked false become shownCount 3,
                    // lastShowTime set to now, and isClicked still false.
                    campaignStats = new CampaignStats((stats.shownCount + 1), time,
                            stats.isClicked);
                    // The global last-show time moves together with each campaign's show.
                    moduleState.localRepository.updateLastShowTime(time);
                    break;
                case CLICKED:
                    // A click keeps the show count and show time and only sets the clicked flag to
                    // true.
                    campaignStats = new CampaignStats(stats.shownCount, stats.lastShowTime, true);
                    break;
            }

            // update data in local cache
            int updatedCampaign = moduleState.localRepository.updateCampaignStats(campaignStats,
                    campaign.campaignMeta.campaignId);
            // Runs whatever the update count is, and before success is decided.
            moduleState.updateCache();
            // A count of 0 leaves the result unsuccessful, even though the cache was refreshed.
            if (updatedCampaign > 0) {
                taskResult.setIsSuccess(true);
            }
            Logger2.verbose("INAPP_UpdateCampaignStateTask execute() : Updated in-app state for "
                    + "campaign id: " + campaignId + "updated campaign: " + updatedCampaign);

        } catch (Exception e) {
            Logger2.logException("INAPP_UpdateCampaignStateTask execute() : ", e);
        }

        return taskResult;
    }

    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public String getTaskName() {
        return "UPDATE_CAMPAIGN_STATE_TASK";
    }

}
