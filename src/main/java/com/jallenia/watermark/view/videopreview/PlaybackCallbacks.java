package com.jallenia.watermark.view.videopreview;

import android.media.MediaPlayer;

/** Callbacks of the watermark preview player. */
public final class PlaybackCallbacks {
    public interface PlaybackListener {
        void onTrackChanged(VideoTrack track);

        /** The clip is prepared and has started, showing its first frame. */
        void onStartLoop();

        /**
         * Called with the player when the clip plays to its end.
         */
        void onCompletion(MediaPlayer mediaPlayer);

        void onVideoPause();

        void onVideoStart();
    }
}
