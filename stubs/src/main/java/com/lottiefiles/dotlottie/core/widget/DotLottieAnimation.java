// Stand-in for the dotLottie player's view (dotlottie-android, not served on Maven Central): plays the animation with Lottie.
package com.lottiefiles.dotlottie.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.lottiefiles.dotlottie.core.model.Config;
import com.lottiefiles.dotlottie.core.util.DotLottieSource;

public class DotLottieAnimation extends LottieAnimationView {
    public DotLottieAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFailureListener(e -> Log.w("DotLottieAnimation", "load failed", e));
    }

    public void load(Config config) {
        if (!(config.source instanceof DotLottieSource.Url)) return;
        String url = ((DotLottieSource.Url) config.source).urlString;
        if (url == null || url.isEmpty()) return;
        setSpeed(config.speed);
        setRepeatCount(config.loop ? LottieDrawable.INFINITE : 0);
        setUseCompositionFrameRate(!config.useFrameInterpolation);
        setAnimationFromUrl(url);
        if (config.autoplay) playAnimation();
        else cancelAnimation();
    }
}
