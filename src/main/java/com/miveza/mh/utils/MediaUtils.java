package com.miveza.mh.utils;

import android.media.MediaMetadataRetriever;

import java.io.File;

/** Facts about media files. */
public class MediaUtils {

    /** The length of a video file in milliseconds; 0 when it cannot be read. */
    public static long getVideoTime(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
