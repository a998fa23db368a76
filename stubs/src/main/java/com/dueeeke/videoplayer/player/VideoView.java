// Stand-in for DKVideoPlayer's VideoView (3.2.x, not served): plays the URL with media3 ExoPlayer on a SurfaceView.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.dueeeke.videocontroller.StandardVideoController;

import java.util.ArrayList;
import java.util.List;

public class VideoView extends FrameLayout {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    /**
     * The library also has prepared and buffered states. This stub has no constants for them and
     * never reports them, so it goes from preparing or buffering straight to playing or paused.
     */
    public static final int STATE_BUFFERING = 6;

    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    private final SurfaceView surfaceView;
    private final List<OnStateChangeListener> listeners = new ArrayList<>();
    private StandardVideoController controller;
    private ExoPlayer player;
    private String url;
    private int playState = STATE_IDLE;

    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            if (state == Player.STATE_BUFFERING && playState != STATE_PREPARING) setPlayState(STATE_BUFFERING);
            else if (state == Player.STATE_ENDED) setPlayState(STATE_PLAYBACK_COMPLETED);
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            if (isPlaying) setPlayState(STATE_PLAYING);
            else if (player != null && player.getPlaybackState() == Player.STATE_READY) setPlayState(STATE_PAUSED);
        }

        @Override
        public void onPlayerError(@NonNull PlaybackException error) {
            setPlayState(STATE_ERROR);
        }
    };

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setVideoController(StandardVideoController videoController) {
        if (controller != null) removeView(controller);
        controller = videoController;
        if (controller == null) return;
        controller.attach(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void addOnStateChangeListener(OnStateChangeListener listener) {
        listeners.add(listener);
    }

    public void setUrl(String url) {
        releasePlayer();
        this.url = url;
    }

    public void start() {
        if (player == null) {
            if (url == null || url.isEmpty()) return;
            player = new ExoPlayer.Builder(getContext()).build();
            player.setVideoSurfaceView(surfaceView);
            player.addListener(playerListener);
            setPlayState(STATE_PREPARING);
            try {
                player.setMediaItem(MediaItem.fromUri(url));
            } catch (IllegalStateException e) {
                // No media3 module for this stream type in the build (e.g. HLS).
                releasePlayer();
                setPlayState(STATE_ERROR);
                return;
            }
            player.prepare();
        }
        player.play();
    }

    public void pause() {
        if (player != null) player.pause();
    }

    public void release() {
        releasePlayer();
        setPlayState(STATE_IDLE);
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    private void releasePlayer() {
        if (player == null) return;
        player.removeListener(playerListener);
        player.release();
        player = null;
    }

    private void setPlayState(int state) {
        if (state == playState) return;
        playState = state;
        // Listeners here only ever get onPlayStateChanged. The library also calls
        // onPlayerStateChanged when the screen mode changes (normal, full screen, tiny), which
        // this stub never does.
        for (OnStateChangeListener listener : new ArrayList<>(listeners)) listener.onPlayStateChanged(state);
    }
}
