/*
 * Glide data fetcher that decodes one frame of the video at dataPath into a Bitmap using
 * MediaMetadataRetriever. loadData reads the frame, reports success or failure to the callback,
 * then releases the retriever; cleanup releases it too, and the null check turns that second
 * release into a no-op.
 */
package com.ixtetro.utils.videothumb;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.util.HashMap;

public class VideoFrameFetcher implements DataFetcher<Bitmap> {

    /**
     * Created with the fetcher and set to null once released, so it serves a single load.
     */
    private MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    private final String dataPath;

    VideoFrameFetcher(String dataPath) {
        this.dataPath = dataPath;
    }

    @Override
    public void cleanup() {
        // Cleanup
        releaseRetriever();
    }

    @Override
    public void cancel() {
        // cannot cancel
    }

    @Override
    public DataSource getDataSource() {
        // Tells Glide the bitmap was produced from local data, which its caching choices take into
        // account.
        return DataSource.LOCAL;
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback<? super Bitmap> callback) {
        try {
            // An empty header map is passed; any failure here or in decoding is printed and
            // reported to the callback as a failed load.
            retriever.setDataSource(dataPath, new HashMap<String, String>());
            // With no time argument the retriever chooses which frame to return.
            callback.onDataReady(retriever.getFrameAtTime());
        } catch (Exception e) {
            e.printStackTrace();
            callback.onLoadFailed(e);
        } finally {
            releaseRetriever();
        }
    }

    @Override
    public Class<Bitmap> getDataClass() {
        return Bitmap.class;
    }

    private void releaseRetriever() {
        if (retriever != null) {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            retriever = null;
        }
    }
}
