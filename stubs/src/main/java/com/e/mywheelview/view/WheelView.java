// Stand-in for the local wheel-view module's wheel (com.e.mywheelview, not in the sources): draws the items, drags and snaps to one.
package com.e.mywheelview.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.e.mywheelview.adapter.WheelAdapter;
import com.e.mywheelview.listener.OnItemSelectedListener;

public class WheelView extends View {
    public enum DividerType { FILL, WRAP, RECTANGLE_WRAP }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private DividerType dividerType = DividerType.FILL;
    private boolean cyclic = true;
    private boolean centerLabel = true;
    private String label;
    private int dividerColor = 0xFFD5D5D5;
    private int dividerBorderColor = 0xFFD5D5D5;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private float lineSpacingMultiplier = 1.6f;
    private float rectLeft;
    private float rectRight;
    private int visibleCount = 7;
    private int currentItem;
    private float offset;
    private float downY;
    private float lastY;
    private VelocityTracker velocityTracker;
    private ValueAnimator animator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16f);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = normalize(currentItem);
        offset = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int index) {
        stopAnimation();
        currentItem = normalize(index);
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return normalize(currentItem);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setDividerBorderColor(int color) {
        dividerBorderColor = color;
        invalidate();
    }

    public void setRectLeftF(float left) {
        rectLeft = left;
        invalidate();
    }

    public void setRectRightF(float right) {
        rectRight = right;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = Math.max(1f, multiplier);
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setTextSize(float sp) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setItemsVisibleCount(int count) {
        visibleCount = Math.max(3, count | 1);
        requestLayout();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int normalize(int index) {
        int n = count();
        if (n == 0) return 0;
        return cyclic ? ((index % n) + n) % n : Math.max(0, Math.min(index, n - 1));
    }

    private float itemHeight() {
        return paint.getTextSize() * lineSpacingMultiplier;
    }

    private String text(int index) {
        Object item = adapter.getItem(index);
        return item == null ? "" : String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0;
        for (int i = 0, n = Math.min(count(), 100); i < n; i++) width = Math.max(width, paint.measureText(text(i) + (label == null ? "" : label)));
        int w = resolveSize((int) width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize((int) (itemHeight() * visibleCount), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float top = centerY - h / 2;
        float bottom = centerY + h / 2;
        drawDivider(canvas, top, bottom);
        if (n == 0) return;
        float pos = currentItem + offset / h;
        int base = (int) Math.floor(pos);
        float frac = pos - base;
        Paint.FontMetrics fm = paint.getFontMetrics();
        int half = visibleCount / 2 + 1;
        paint.setStyle(Paint.Style.FILL);
        for (int k = -half; k <= half; k++) {
            int index = base + k;
            if (cyclic) index = ((index % n) + n) % n;
            else if (index < 0 || index >= n) continue;
            float distance = k - frac;
            boolean center = Math.abs(distance) < 0.5f;
            String text = text(index) + (label != null && (center || !centerLabel) ? label : "");
            paint.setColor(center ? textColorCenter : textColorOut);
            canvas.drawText(text, getWidth() / 2f, centerY + distance * h - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    private void drawDivider(Canvas canvas, float top, float bottom) {
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
        if (dividerType == DividerType.RECTANGLE_WRAP) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(dividerBorderColor);
            canvas.drawRect(rectLeft, top, getWidth() - rectRight, bottom, paint);
            return;
        }
        float left = 0;
        float right = getWidth();
        if (dividerType == DividerType.WRAP && count() > 0) {
            float textWidth = paint.measureText(text(getCurrentItem()));
            left = (getWidth() - textWidth - itemHeight() / 2) / 2;
            right = (getWidth() + textWidth + itemHeight() / 2) / 2;
        }
        paint.setColor(dividerColor);
        canvas.drawLine(left, top, right, top, paint);
        canvas.drawLine(left, bottom, right, bottom, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopAnimation();
                downY = lastY = y;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += lastY - y;
                lastY = y;
                if (!cyclic) {
                    float h = itemHeight();
                    offset = Math.max(-currentItem * h, Math.min(offset, (count() - 1 - currentItem) * h));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float h = itemHeight();
                float target;
                if (Math.abs(y - downY) < touchSlop) {
                    target = currentItem + Math.round((y - getHeight() / 2f) / h);
                } else {
                    velocityTracker.computeCurrentVelocity(1000);
                    float fling = -velocityTracker.getYVelocity() * 0.15f / h;
                    target = Math.round(currentItem + offset / h + fling);
                }
                velocityTracker.recycle();
                velocityTracker = null;
                scrollTo((int) target);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void scrollTo(int target) {
        if (!cyclic) target = Math.max(0, Math.min(target, count() - 1));
        final float h = itemHeight();
        final float from = currentItem + offset / h;
        final int end = target;
        animator = ValueAnimator.ofFloat(from, end);
        animator.setDuration((long) Math.min(600, 150 + Math.abs(end - from) * 40));
        animator.addUpdateListener(a -> {
            offset = ((float) a.getAnimatedValue() - currentItem) * h;
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) return;
                currentItem = normalize(end);
                offset = 0;
                invalidate();
                if (listener != null) listener.onItemSelected(currentItem);
            }
        });
        animator.start();
    }

    private void stopAnimation() {
        if (animator == null) return;
        animator.cancel();
        float h = itemHeight();
        int settled = Math.round(currentItem + offset / h);
        offset = (currentItem + offset / h - settled) * h;
        currentItem = settled;
        animator = null;
    }
}
