// Stand-in for the apng-view library (not served): hands the image to Glide, which shows the first frame of an APNG.
package com.github.sahasbhop.apngview;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ApngImageLoader {
    private static final ApngImageLoader INSTANCE = new ApngImageLoader();

    public static ApngImageLoader getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Glide needs no set-up.
    }

    public void displayApng(String url, ImageView imageView, ApngConfig config) {
        if (imageView == null) return;
        if (config != null && config.clearBeforePlay) imageView.setImageDrawable(null);
        Glide.with(imageView).load(url).into(imageView);
    }

    public static class ApngConfig {
        final boolean clearBeforePlay;

        public ApngConfig(int numPlays, boolean clearBeforePlay, boolean autoPlay) {
            this.clearBeforePlay = clearBeforePlay;
        }
    }
}
