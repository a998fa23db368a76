/*
 * A RecyclerView that scrolls itself at a steady pace and can show its items as an endless loop.
 * Scrolling starts only after inflation has finished, an adapter has been set and openAutoScroll
 * has been called. Each smoothScrollBy of mCurrentSpeed pixels, run with a linear interpolator, is
 * followed through onScrolled by the next one once that distance has passed, which forms a
 * self-sustaining chain. The given adapter is wrapped in NestingRecyclerViewAdapter, which reports
 * Integer.MAX_VALUE items while looping and maps positions back with modulo. The given adapter
 * must be a SportAnnouncementAdapter, and it receives item clicks from onTouchEvent.
 */
package com.pc002.msports.view.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class AutoScrollRecyclerView extends RecyclerView {
    private static final String TAG = AutoScrollRecyclerView.class.getSimpleName();
    /**
     * Default pixel step for each smooth scroll, which is also the distance onScrolled waits for
     * before starting the next step.
     */
    private static final int SPEED = 10;
    /**
     * Package-visible so the nested adapter can read it directly.
     */
    boolean mReverse;
    private int mCurrentSpeed = SPEED;
    private boolean mIsOpenAuto;
    private int mSpeedDx;
    private int mSpeedDy;

    boolean mLoopEnabled;
    private boolean mCanTouch = true;
    private boolean mPointTouch;
    /**
     * While true, smoothScroll does nothing and the chain stops; pauseAutoScroll(false) alone does
     * not restart it, but startAutoScroll does.
     */
    private boolean isStopAutoScroll = false;

    private UniformSpeedInterpolator mInterpolator = new UniformSpeedInterpolator();

    /**
     * Set only in onFinishInflate; startScroll requires it together with mReady, which is set when
     * an adapter is assigned.
     */
    private boolean mInflate;
    private boolean mReady = false;

    public AutoScrollRecyclerView(Context context) {
        this(context, null);
    }

    public AutoScrollRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void startAutoScroll() {
        isStopAutoScroll = false;
        openAutoScroll(mCurrentSpeed, false);
    }

    /**
     * The sign of speed is ignored because smoothScroll takes its absolute value and gets the
     * direction from reverse.
     */
    public void openAutoScroll(int speed, boolean reverse) {
        mReverse = reverse;
        mCurrentSpeed = speed;
        mIsOpenAuto = true;
        notifyLayoutManager();
        startScroll();
    }

    /**
     * When set to false, touch events are consumed and ignored.
     *
     * @param canTouch whether the RecyclerView handles touch events
     */
    public void setCanTouch(boolean canTouch) {
        this.mCanTouch = canTouch;
    }

    public boolean canTouch() {
        return mCanTouch;
    }

    /**
     * Notifying the data change makes the wrapper report its new count, endless or real, before
     * scrolling restarts.
     */
    public void setLoopEnabled(boolean loop) {
        mLoopEnabled = loop;
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
            startScroll();
        }
    }

    public boolean isLoopEnabled() {
        return mLoopEnabled;
    }

    public void setReverse(boolean reverse) {
        mReverse = reverse;
        notifyLayoutManager();
        startScroll();
    }

    public void pauseAutoScroll(boolean isStop) {
        this.isStopAutoScroll = isStop;
    }

    public boolean getReverse() {
        return mReverse;
    }

    private void startScroll() {
        // Skipped while settling so a new step is not stacked on one in progress; the counters
        // reset so onScrolled measures the step from zero.
        if (mIsOpenAuto && getScrollState() != RecyclerView.SCROLL_STATE_SETTLING && mInflate && mReady) {
            mSpeedDy = 0;
            mSpeedDx = 0;
            smoothScroll();
        }
    }

    private void smoothScroll() {
        if (!isStopAutoScroll) {
            int speed = Math.abs(mCurrentSpeed);
            if (mReverse) {
                speed = -speed;
            }
            // The same value goes to both axes; RecyclerView zeroes the axis its layout manager
            // cannot scroll.
            smoothScrollBy(speed, speed, mInterpolator);
        }
    }

    private void notifyLayoutManager() {
        LayoutManager manager = getLayoutManager();
        // Any manager that is not a LinearLayoutManager is cast to StaggeredGridLayoutManager, so
        // other types throw ClassCastException; a null manager passes the cast and is skipped.
        if (manager instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager;
            layoutManager = (LinearLayoutManager) manager;
            if (layoutManager != null) {
                layoutManager.setReverseLayout(mReverse);
            }
        } else {
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) manager;
            if (layoutManager != null) {
                layoutManager.setReverseLayout(mReverse);
            }
        }
    }

    @Override
    public void swapAdapter(Adapter adapter, boolean removeAndRecycleExistingViews) {
        // The unwrapped adapter is kept for click handling, and the cast requires a
        // SportAnnouncementAdapter; null is allowed and still marks the view ready.
        super.swapAdapter(adapter == null ? null : generateAdapter(adapter), removeAndRecycleExistingViews);
        originAdapter = (SportAnnouncementAdapter) adapter;
        mReady = true;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter == null ? null : generateAdapter(adapter));
        originAdapter = (SportAnnouncementAdapter) adapter;
        mReady = true;

    }

    private SportAnnouncementAdapter originAdapter;
    /**
     * Maps a looped position back to a real index by stepping through the cycle, which gives the
     * same result as position % count. Example: 3 items and position 5 take three steps, 0, 1, 2,
     * and return 2.
     */
    public int getRealPosition(int position) {
        int realPos = originAdapter.getItemCount() - 1;
        int pos = -1;
        if(position <= realPos) return position;
        for (int i = realPos; i < position; i++) {
            if(pos < realPos) pos++ ; else pos = 0;
        }
        return pos;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When touch is disabled, every event is consumed.
        if (mCanTouch) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // Returning false for moves stops the list from being dragged by hand.
                    return false;

                case MotionEvent.ACTION_UP:
                    // The adapter position comes from the wrapped, possibly looped adapter, so it
                    // is mapped back before the click is reported.
                    int index = getChildAdapterPosition(findChildViewUnder(ev.getX(), ev.getY()));
                    if(index >= 0) {
                        originAdapter.onItemClick(getRealPosition(index));
                    }
                    // fall through: resume auto scrolling after the click
                case MotionEvent.ACTION_CANCEL:
                    // After a click or cancel, a new step restarts the auto-scroll chain.
                    if (mIsOpenAuto) {
                        mPointTouch = false;
                        smoothScroll();
                        return true;
                    }
                    return false;

                default:
                    break;
            }
            return super.onTouchEvent(ev);
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A size change, including the first layout, is one of the points where scrolling starts
        // once everything is ready.
        startScroll();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mInflate = true;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        // While mPointTouch is set, the counters stay at zero and the chain is not continued.
        if (mPointTouch) {
            mSpeedDx = 0;
            mSpeedDy = 0;
            return;
        }
        // The scroll distance is counted on the axis that moved. Example: with speed 10, dy
        // callbacks of 4, 3 and 3 add up to 10 and start the next step.
        if (dx == 0) {
            mSpeedDy += dy;
            if (Math.abs(mSpeedDy) >= Math.abs(mCurrentSpeed)) {
                mSpeedDy = 0;
                smoothScroll();
            }
        } else {
            mSpeedDx += dx;
            if (Math.abs(mSpeedDx) >= Math.abs(mCurrentSpeed)) {
                mSpeedDx = 0;
                smoothScroll();
            }
        }
    }

    private NestingRecyclerViewAdapter generateAdapter(Adapter adapter) {
        return new NestingRecyclerViewAdapter(this, adapter);
    }

    private static class UniformSpeedInterpolator implements Interpolator {

        @Override
        public float getInterpolation(float t) {
            return t;
        }
    }

    /**
     * Forwards everything to the wrapped adapter and only changes the positions it reports while
     * looping.
     */
    private static class NestingRecyclerViewAdapter<VH extends ViewHolder> extends Adapter<VH> {
        Adapter<VH> mAdapter;
        private AutoScrollRecyclerView mRecyclerView;

        NestingRecyclerViewAdapter(AutoScrollRecyclerView recyclerView, Adapter<VH> adapter) {
            mAdapter = adapter;
            mRecyclerView = recyclerView;
        }

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return mAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void registerAdapterDataObserver(@NonNull AdapterDataObserver observer) {
            super.registerAdapterDataObserver(observer);
            // Registering the RecyclerView's observer on the inner adapter lets its notify calls
            // reach the list directly.
            mAdapter.registerAdapterDataObserver(observer);
        }

        @Override
        public void unregisterAdapterDataObserver(@NonNull AdapterDataObserver observer) {
            super.unregisterAdapterDataObserver(observer);
            mAdapter.unregisterAdapterDataObserver(observer);
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            mAdapter.onBindViewHolder(holder, generatePosition(position));
        }

        @Override
        public void setHasStableIds(boolean hasStableIds) {
            super.setHasStableIds(hasStableIds);
            mAdapter.setHasStableIds(hasStableIds);
        }

        @Override
        public int getItemCount() {
            if (getLoopEnable()) {
                // Reporting Integer.MAX_VALUE items makes the list effectively endless, and
                // generatePosition wraps each position back into range.
                return Integer.MAX_VALUE;
            } else {
                return mAdapter.getItemCount();
            }
        }

        @Override
        public int getItemViewType(int position) {
            return mAdapter.getItemViewType(generatePosition(position));
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(generatePosition(position));
        }

        private int generatePosition(int position) {
            if (getLoopEnable()) {
                return getActualPosition(position);
            }
            return position;
        }

        private int getActualPosition(int position) {
            int count = mAdapter.getItemCount();
            // Example: with 4 items, position 9 maps to 1.
            return position >= count ? position % count : position;
        }

        private boolean getLoopEnable() {
            return mRecyclerView.mLoopEnabled;
        }

        public boolean getReverse() {
            return mRecyclerView.mReverse;
        }
    }

}
