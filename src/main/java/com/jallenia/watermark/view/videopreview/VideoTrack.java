package com.jallenia.watermark.view.videopreview;

/** A clip in the preview's play list. */
public class VideoTrack {
    /**
     * Path of the clip's file as given; nothing here checks that it exists.
     */
    public final String path;

    public VideoTrack(String path) {
        this.path = path;
    }
}
