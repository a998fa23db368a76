// Stand-in for the infinite-loop pager library's adapter (com.zyl, not served): pages 0 and count-1 are loop copies.
package com.zyl.androidinfiniteloopviewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public abstract class ViewPagerLoopAdapter extends PagerAdapter {
    public ViewPagerLoopAdapter() {
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = new View(container.getContext());
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object instanceof View) container.removeView((View) object);
    }
}
