// Stand-in for the infinite-loop pager library's dot indicator (com.zyl, not served).
package com.zyl.androidinfiniteloopviewpager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class ViewPagerLoopIndicator extends LinearLayout {
    private Drawable gdOval;
    private Drawable gdOvalHight;
    private int selected;

    public ViewPagerLoopIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerLoopIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        gdOval = oval(0x80FFFFFF);
        gdOvalHight = oval(0xFFFFFFFF);
    }

    private static GradientDrawable oval(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(color);
        return d;
    }

    public void setGdOval(Drawable drawable) {
        gdOval = drawable;
        refresh();
    }

    public void setGdOvalHight(Drawable drawable) {
        gdOvalHight = drawable;
        refresh();
    }

    void setCount(int count) {
        removeAllViews();
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            addView(new View(getContext()), lp);
        }
        select(0);
    }

    void select(int index) {
        selected = index;
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            Drawable d = i == selected ? gdOvalHight : gdOval;
            Drawable.ConstantState state = d == null ? null : d.getConstantState();
            getChildAt(i).setBackground(state != null ? state.newDrawable().mutate() : d);
        }
    }
}
