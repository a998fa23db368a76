// Stand-in for the dotLottie player's playback settings (dotlottie-android, not served on Maven Central).
package com.lottiefiles.dotlottie.core.model;

import com.dotlottie.dlplayer.Mode;
import com.lottiefiles.dotlottie.core.util.DotLottieSource;

public class Config {
    public final boolean autoplay;
    public final float speed;
    public final boolean loop;
    public final DotLottieSource source;
    public final Mode playMode;
    public final boolean useFrameInterpolation;

    private Config(Builder b) {
        autoplay = b.autoplay;
        speed = b.speed;
        loop = b.loop;
        source = b.source;
        playMode = b.playMode;
        useFrameInterpolation = b.useFrameInterpolation;
    }

    public static class Builder {
        private boolean autoplay;
        private float speed = 1f;
        private boolean loop;
        private DotLottieSource source;
        private Mode playMode = Mode.FORWARD;
        private boolean useFrameInterpolation = true;

        public Builder autoplay(boolean autoplay) {
            this.autoplay = autoplay;
            return this;
        }

        public Builder speed(float speed) {
            this.speed = speed;
            return this;
        }

        public Builder loop(boolean loop) {
            this.loop = loop;
            return this;
        }

        public Builder source(DotLottieSource source) {
            this.source = source;
            return this;
        }

        public Builder playMode(Mode playMode) {
            this.playMode = playMode;
            return this;
        }

        public Builder useFrameInterpolation(boolean useFrameInterpolation) {
            this.useFrameInterpolation = useFrameInterpolation;
            return this;
        }

        public Config build() {
            return new Config(this);
        }
    }
}
