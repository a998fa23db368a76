// Stand-in for the dotLottie player's animation source (renamed dotlottie-android, not served).
package com.tordelia.dotlottie.core.util;

public abstract class DotLottieSource {
    private DotLottieSource() {
    }

    public static final class Url extends DotLottieSource {
        public final String urlString;

        public Url(String urlString) {
            this.urlString = urlString;
        }
    }
}
