// Stand-in for the WheelView library's helpers (com.wx.wheelview, not served).
package com.wx.wheelview.util;

import android.content.Context;

public class WheelUtils {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
