package com.obraro;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide's annotation processor requires one AppGlideModule subclass to generate the GlideApp API.
 */
public final class GlideAppModule extends AppGlideModule {
    // leave empty
}
