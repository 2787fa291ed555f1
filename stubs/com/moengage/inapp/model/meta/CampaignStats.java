// Stand-in for the MoEngage in-app module's CampaignStats (com.moengage.inapp.model.meta), which no
// registry serves: how often a campaign was shown, when last, and whether it was clicked.
package com.moengage.inapp.model.meta;

public class CampaignStats {
    public final int shownCount;
    public final long lastShowTime;
    public final boolean isClicked;

    public CampaignStats(int shownCount, long lastShowTime, boolean isClicked) {
        this.shownCount = shownCount;
        this.lastShowTime = lastShowTime;
        this.isClicked = isClicked;
    }
}
