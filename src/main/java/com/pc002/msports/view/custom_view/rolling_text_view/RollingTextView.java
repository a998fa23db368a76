/*
 * Draws one line of text by hand and animates changes by rolling each changed column through a
 * sequence of characters. setText keeps the old and new text, sets progress to 0 and starts the
 * ValueAnimator. Each update of the animator sets progress and redraws, until progress reaches 1.
 * onDraw pairs characters from the end of both strings. For each changed pair it gets a sequence
 * from charStrategy, searched among the orders given through addCharOrder, and draws two
 * neighbouring entries shifted by the fraction of progress.
 */
package com.pc002.msports.view.custom_view.rolling_text_view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import com.pc002.msports.view.custom_view.rolling_text_view.strategy.CharOrderStrategy;
import com.pc002.msports.view.custom_view.rolling_text_view.strategy.NormalAnimationStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-line text whose changed characters roll, column by column, from the old text to the new
 * one. Texts are aligned at their end, so digits of odds stay in their columns.
 */
public class RollingTextView extends View {

    /**
     * With UP each entry moves upward and the next one rises from below; DOWN moves them the other
     * way.
     */
    public enum AnimationDirection { UP, DOWN }

    /**
     * The constructor reads these by index: 0 text size, 1 text color, 2 gravity. The order here
     * must match those reads.
     */
    private static final int[] ATTRS = {android.R.attr.textSize, android.R.attr.textColor, android.R.attr.gravity};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Empty at first. With NormalAnimationStrategy, a changed column then shows only its old and
     * then its new character.
     */
    private final List<CharSequence> charOrders = new ArrayList<>();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private CharOrderStrategy charStrategy = new NormalAnimationStrategy();
    private AnimationDirection animationDirection = AnimationDirection.UP;
    private long animationDuration = 750L;
    private int textGravity = Gravity.CENTER;
    private CharSequence text = "";
    private CharSequence previousText = "";
    /**
     * Runs from 0 to 1. At 1 no roll is in progress, and only the current text is measured and
     * drawn.
     */
    private float progress = 1f;

    public RollingTextView(Context context) {
        this(context, null);
    }

    public RollingTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollingTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
        // With no textSize in the layout, 14sp converted to pixels is used.
        paint.setTextSize(a.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics())));
        paint.setColor(a.getColor(1, Color.BLACK));
        textGravity = a.getInt(2, textGravity);
        a.recycle();
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            if (progress >= 1f) {
                // On the last frame the view is measured again, so the width of the old text is
                // dropped.
                requestLayout();
            }
            invalidate();
        });
    }

    public void addCharOrder(CharSequence order) {
        charOrders.add(order);
    }

    public CharOrderStrategy getCharStrategy() {
        return charStrategy;
    }

    public void setCharStrategy(CharOrderStrategy strategy) {
        charStrategy = strategy;
    }

    public AnimationDirection getAnimationDirection() {
        return animationDirection;
    }

    public void setAnimationDirection(AnimationDirection direction) {
        animationDirection = direction;
    }

    public long getAnimationDuration() {
        return animationDuration;
    }

    public void setAnimationDuration(long duration) {
        animationDuration = duration;
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        setText(text, true);
    }

    /** Shows text, rolling from the current text when animate is true. */
    public void setText(CharSequence text, boolean animate) {
        CharSequence newText = text == null ? "" : text;
        // Cancelling first stops a running roll. The new roll starts from the text last set, not
        // from what was on screen.
        animator.cancel();
        previousText = this.text;
        this.text = newText;
        // Equal texts, or animate false, give progress 1: the new text shows at once and the
        // animator is not started.
        progress = animate && !previousText.toString().equals(newText.toString()) ? 0f : 1f;
        requestLayout();
        invalidate();
        if (progress < 1f) {
            animator.setDuration(animationDuration);
            animator.start();
        }
    }

    public int getGravity() {
        return textGravity;
    }

    public void setGravity(int gravity) {
        textGravity = gravity;
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setRollingTextColor(int color) {
        setTextColor(color);
    }

    public void setTextSize(float sp) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // While rolling, the view is sized for the wider of the two texts, so neither is clipped.
        // Its height is one line from ascent to descent, and resolveSize fits both values to the
        // parent's spec.
        float w = Math.max(paint.measureText(text.toString()), progress < 1f ? paint.measureText(previousText.toString()) : 0f);
        Paint.FontMetrics fm = paint.getFontMetrics();
        int width = (int) Math.ceil(w) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String to = text.toString();
        // With no roll, from equals to, so every column draws its final character.
        String from = progress < 1f ? previousText.toString() : to;
        int columns = Math.max(from.length(), to.length());
        // each column is as wide as its own character (the wider of old and new)
        float[] widths = new float[columns];
        float contentWidth = 0f;
        for (int c = 0; c < columns; c++) {
            // Indexes count back from the end. With from "1.95" and to "12.50" there are 5
            // columns, and column 0 has fi -1 (no character) and ti 0.
            int fi = from.length() - columns + c;
            int ti = to.length() - columns + c;
            widths[c] = Math.max(fi >= 0 ? paint.measureText(from, fi, fi + 1) : 0f, ti >= 0 ? paint.measureText(to, ti, ti + 1) : 0f);
            contentWidth += widths[c];
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        int horizontal = textGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        float left;
        if (horizontal == Gravity.START || horizontal == Gravity.LEFT) {
            left = getPaddingLeft();
        } else if (horizontal == Gravity.END || horizontal == Gravity.RIGHT) {
            left = getWidth() - getPaddingRight() - contentWidth;
        } else {
            left = (getWidth() - contentWidth) / 2f;
        }
        // Centres the line in the padded height. Subtracting ascent, which is negative, moves from
        // the line's top down to the baseline.
        float baseline = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - lineHeight) / 2f - fm.ascent;
        float sign = animationDirection == AnimationDirection.UP ? 1f : -1f;
        canvas.save();
        // Clipping to the padded area hides the entries that roll above or below the line.
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        float x = left;
        for (int c = 0; c < columns; x += widths[c++]) {
            int fi = from.length() - columns + c;
            int ti = to.length() - columns + c;
            // A column that is missing in one text rolls from or to a space.
            char fc = fi >= 0 ? from.charAt(fi) : ' ';
            char tc = ti >= 0 ? to.charAt(ti) : ' ';
            // Unchanged columns, and every column once progress is 1, draw their final character
            // in place.
            if (fc == tc || progress >= 1f) {
                canvas.drawText(String.valueOf(tc), x, baseline, paint);
                continue;
            }
            List<Character> order = charStrategy.findCharOrder(fc, tc, charOrders);
            // With 4 entries and progress 0.5, position is 1.5, so entries 1 and 2 are drawn.
            // Under UP they sit half a line above and half a line below the baseline. The min
            // keeps index + 1 inside the list.
            float position = progress * (order.size() - 1);
            int index = (int) position;
            for (int k = index; k <= Math.min(index + 1, order.size() - 1); k++) {
                float dy = sign * (k - position) * lineHeight;
                canvas.drawText(String.valueOf(order.get(k)), x, baseline + dy, paint);
            }
        }
        canvas.restore();
    }
}
