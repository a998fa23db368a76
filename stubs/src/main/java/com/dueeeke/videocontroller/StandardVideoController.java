// Stand-in for DKVideoPlayer's StandardVideoController (3.2.x, not served): tap toggles play/pause, a spinner shows while loading.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.dueeeke.videoplayer.player.VideoView;

public class StandardVideoController extends FrameLayout {
    private final ProgressBar loading;
    private VideoView videoView;

    public StandardVideoController(Context context) {
        super(context);
        loading = new ProgressBar(context);
        loading.setVisibility(GONE);
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Here a single tap plays or pauses. In the library's controller, a single tap shows or
        // hides the control bars and a double tap toggles playback.
        setOnClickListener(v -> {
            if (videoView == null) return;
            if (videoView.isPlaying()) videoView.pause();
            else videoView.start();
        });
    }

    public void attach(VideoView view) {
        videoView = view;
        view.addOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
            }

            @Override
            public void onPlayStateChanged(int playState) {
                boolean busy = playState == VideoView.STATE_PREPARING || playState == VideoView.STATE_BUFFERING;
                loading.setVisibility(busy ? VISIBLE : GONE);
            }
        });
    }
}
