/*
 * FrameLayout player: a TextureView with a cover ImageView stacked on top. setVideoPath reads the
 * first clip's first frame and duration through MediaMetadataRetriever, then creates a MediaPlayer
 * and prepares it asynchronously. When prepared it starts and reports track, start and loop to the
 * callback. The surface comes from the texture listener and may arrive before or after the player
 * exists, so both paths attach it. The cover is hidden once frames arrive, and play, pause and
 * seek do nothing until prepared is set.
 */
package com.jallenia.watermark.view.videopreview;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Player of the watermark screen: a MediaPlayer drawing into a TextureView, with the clip's first
 * frame shown until video frames arrive. Once prepared it starts and reports onStartLoop.
 */
public class VideoPreviewView extends FrameLayout implements TextureView.SurfaceTextureListener {
    /**
     * Added after the TextureView, so it sits on top until hidden.
     */
    private final ImageView cover;
    private MediaPlayer player;
    /**
     * Set only by the prepared listener and cleared by releasePlayer; it guards every player
     * control.
     */
    private boolean prepared;
    /**
     * Kept so a player created after the texture is ready can still be given it.
     */
    private Surface surface;
    private int duration;
    private PlaybackCallbacks.PlaybackListener callback;
    private FilterPanel.FilterChangeListener filterListener;

    public VideoPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Plays the first clip of paths. */
    public void setVideoPath(ArrayList<String> paths) {
        // paths must hold at least one entry; only the first is played.
        String path = paths.get(0);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            cover.setImageBitmap(retriever.getFrameAtTime(0));
            // A missing or unparsable duration throws and is caught; duration then stays as it was
            // and the prepared listener falls back to the player's value.
            duration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // In finally so the retriever is released whether or not reading succeeded.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            // If the texture is not ready yet, onSurfaceTextureAvailable attaches the surface
            // later.
            if (surface != null) {
                player.setSurface(surface);
            }
            player.setOnPreparedListener(mp -> {
                prepared = true;
                if (duration <= 0) {
                    duration = mp.getDuration();
                }
                // Started before the callbacks so listeners already see a playing player.
                mp.start();
                if (callback != null) {
                    callback.onTrackChanged(new VideoTrack(path));
                    callback.onVideoStart();
                    callback.onStartLoop();
                }
            });
            player.setOnCompletionListener(mp -> {
                if (callback != null) {
                    callback.onCompletion(mp);
                }
            });
            // Preparation finishes later on the listener; a failure in setup is only logged and
            // prepared stays false, so the controls stay inert.
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playPlayer() {
        if (prepared && !player.isPlaying()) {
            player.start();
            if (callback != null) {
                callback.onVideoStart();
            }
        }
    }

    public void pausePlayer() {
        if (prepared && player.isPlaying()) {
            player.pause();
            if (callback != null) {
                callback.onVideoPause();
            }
        }
    }

    public void seekPlayer(int ms) {
        if (prepared) {
            player.seekTo(ms);
        }
    }

    public void releasePlayer() {
        // Cleared first so any later play, pause or seek is a no-op after release.
        prepared = false;
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /** Length of the clip in ms. */
    public int getVideoDuration() {
        return duration;
    }

    public void setOnFilterChangeListener(FilterPanel.FilterChangeListener listener) {
        filterListener = listener;
    }

    public void setIMediaCallback(PlaybackCallbacks.PlaybackListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (player != null) {
            player.setSurface(null);
        }
        surface.release();
        surface = null;
        // Returning true tells the TextureView it may release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        // The first drawn video frame hides the still cover; later updates repeat the same call.
        cover.setVisibility(GONE);
    }
}
