/*
 * Lists the int codes for image transforms; @IntDef with source retention lets lint flag any int
 * passed in its place outside these four values.
 */
package com.pc002.msports.core.util.imageloader;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({TransformType.NORMAL, TransformType.CIRCLE, TransformType.FIT_CENTER, TransformType.ROUND_CORNER})
@Retention(RetentionPolicy.SOURCE)
public @interface TransformType {
    int NORMAL = 0;
    int CIRCLE = 1;
    int FIT_CENTER = 2;
    int ROUND_CORNER = 3;
}
