// Stand-in for the GlideToVectorYou library (not served): hands the image to Glide.
package com.github.twocoffeesoneteam.glidetovectoryou;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads through plain Glide, unlike GlideToVectorYou, which adds SVG decoding that Glide lacks by
 * default.
 */
public class GlideToVectorYou {
    private Context context;

    public static GlideToVectorYou init() {
        return new GlideToVectorYou();
    }

    public GlideToVectorYou with(Context context) {
        this.context = context;
        return this;
    }

    public void load(Uri uri, ImageView imageView) {
        if (imageView == null) return;
        Glide.with(context != null ? context : imageView.getContext()).load(uri).into(imageView);
    }
}
