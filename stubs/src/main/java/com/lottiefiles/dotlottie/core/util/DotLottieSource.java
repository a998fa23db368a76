// Stand-in for the dotLottie player's animation source (dotlottie-android, not served on Maven Central).
package com.lottiefiles.dotlottie.core.util;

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
