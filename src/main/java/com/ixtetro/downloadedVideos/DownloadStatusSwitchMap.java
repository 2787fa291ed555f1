/*
 * Two lookup tables, indexed by DownloadStatus ordinal, give the case number each status takes in
 * a switch. Both give DOWNLOADED 1, FAILURE 2 and DOWNLOADING 3, but they differ on the last two:
 * the first gives EXPIRED 4 and INITIAL 5, the second INITIAL 4 and EXPIRED 5.
 */
package com.ixtetro.downloadedVideos;

// Case positions of each DownloadStatus for the switches over download states.
public final class DownloadStatusSwitchMap {
    /**
     * Sized to values().length so every ordinal is a valid index; an entry that is never assigned
     * stays 0, which matches no case number.
     */
    public static final int[] $SwitchMap$com$ixtetro$downloadedVideos$DownloadStatus = new int[DownloadStatus.values().length];
    public static final int[] $SwitchMap$com$ixtetro$downloadedVideos$DownloadStatus$;

    static {
        // Each constant is read into a local once and reused when filling both tables.
        DownloadStatus downloaded = DownloadStatus.DOWNLOADED;
        $SwitchMap$com$ixtetro$downloadedVideos$DownloadStatus[downloaded.ordinal()] = 1;
        DownloadStatus failure = DownloadStatus.FAILURE;
        $SwitchMap$com$ixtetro$downloadedVideos$DownloadStatus[failure.ordinal()] = 2;
        DownloadStatus downloading = DownloadStatus.DOWNLOADING;
        $SwitchMap$com$ixtetro$downloadedVideos$DownloadStatus[downloading.ordinal()] = 3;
        DownloadStatus expired = DownloadStatus.EXPIRED;
        $SwitchMap$com$ixtetro$downloadedVideos$DownloadStatus[expired.ordinal()] = 4;
        DownloadStatus initial = DownloadStatus.INITIAL;
        $SwitchMap$com$ixtetro$downloadedVideos$DownloadStatus[initial.ordinal()] = 5;
        // This final table has no initializer, so it must be assigned exactly once here in the
        // static block before it is filled.
        $SwitchMap$com$ixtetro$downloadedVideos$DownloadStatus$ = new int[DownloadStatus.values().length];
        $SwitchMap$com$ixtetro$downloadedVideos$DownloadStatus$[downloaded.ordinal()] = 1;
        $SwitchMap$com$ixtetro$downloadedVideos$DownloadStatus$[failure.ordinal()] = 2;
        $SwitchMap$com$ixtetro$downloadedVideos$DownloadStatus$[downloading.ordinal()] = 3;
        $SwitchMap$com$ixtetro$downloadedVideos$DownloadStatus$[initial.ordinal()] = 4;
        $SwitchMap$com$ixtetro$downloadedVideos$DownloadStatus$[expired.ordinal()] = 5;
    }
}
