// Stand-in for the infinite-loop pager library's ViewPager (com.zyl, not served): jumps from the loop copies to the real pages.
package com.zyl.androidinfiniteloopviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class InfiniteLoopViewPager extends ViewPager {
    private ViewPagerLoopIndicator indicator;

    public InfiniteLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int real = realCount();
                if (indicator != null && real > 0) indicator.select(((position - 1) % real + real) % real);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state != SCROLL_STATE_IDLE || getAdapter() == null) return;
                int count = getAdapter().getCount();
                if (count < 3) return;
                if (getCurrentItem() == 0) setCurrentItem(count - 2, false);
                else if (getCurrentItem() == count - 1) setCurrentItem(1, false);
            }
        });
    }

    private int realCount() {
        return getAdapter() == null ? 0 : Math.max(0, getAdapter().getCount() - 2);
    }

    public void setAdapter(ViewPagerLoopAdapter adapter, ViewPagerLoopIndicator indicator) {
        this.indicator = indicator;
        super.setAdapter(adapter);
        if (indicator != null) indicator.setCount(realCount());
        if (realCount() > 0) setCurrentItem(1, false);
    }
}
