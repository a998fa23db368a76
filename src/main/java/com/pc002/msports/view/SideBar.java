/*
 * Draws a vertical column of index letters and reports which letter a finger is over. init reads
 * size, spacing, full-height and gravity attributes and loads the font. onDraw lays the letters
 * out in rows, either splitting the view height evenly or stacking rows of charSize plus
 * distanceChars placed by gravity. dispatchTouchEvent maps the touch back through the same row
 * height and the posY offset saved by the last draw to find a row. It then notifies the listener,
 * fills the optional dialog TextView and redraws with that row highlighted.
 */
package com.pc002.msports.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.pc002.msports.R;

public class SideBar extends View {
    private int gravity;
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /**
     * Shared default for every instance; setUsedCharArr can swap in a different set per view.
     */
    public static String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    /**
     * Index of the highlighted row, or -1 when none is highlighted.
     */
    private int choose = -1;
    private final Paint paint = new Paint();
    private TextView mTextDialog;
    private float charSize = 12;
    private float distanceChars = 4;
    private boolean isFullHeight = false;

    private String[] usedCharArr;

    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    /**
     * Redraws at once, and the next touch uses the new array's length as the row count.
     */
    public void setUsedCharArr(String[] usedCharArr) {
        this.usedCharArr = usedCharArr;
        invalidate();
    }

    public SideBar(Context context) {
        super(context);
        init(null, context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, context);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, context);
    }

    private Typeface typeface;

    public void init(AttributeSet attrs, Context context) {
        usedCharArr = letters;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pinyinSideBar, 0, 0);
            charSize = typedArray.getDimension(R.styleable.pinyinSideBar_character_size, charSize);
            distanceChars = typedArray.getDimension(R.styleable.pinyinSideBar_distance_chars, distanceChars);
            isFullHeight = typedArray.getBoolean(R.styleable.pinyinSideBar_is_full_height, isFullHeight);
            // Defaults to 2, centered; onDraw handles only 2 and 3, and any other value leaves
            // posY at getY().
            gravity = typedArray.getInt(R.styleable.pinyinSideBar_gravity, 2);
            typedArray.recycle();
        }
        typeface = ResourcesCompat.getFont(context, R.font.inter_bold);
    }

    private float posY;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();// 获取对应高度
        int width = getWidth(); // 获取对应宽度
        // posY starts as the view's Y in its parent and keeps that value in full-height mode.
        posY = getY();
        float singleHeight = 0;

        if (isFullHeight) {
            // Both operands are ints, so the remainder is dropped: 550 px over 27 letters gives 20
            // px rows and leaves 10 px unused at the bottom.
            singleHeight = height / usedCharArr.length;
        } else {
            singleHeight = charSize + distanceChars;

            switch (gravity) {
                case 2: // centered vertically
                    // Example: charSize 12 and distanceChars 4 give 16 px rows; with 27 letters
                    // and height 600, posY = 300 - 13*16 = 92, because 27/2 truncates to 13.
                    posY = height / 2 - (usedCharArr.length / 2) * singleHeight;
                    break;

                case 3: // aligned to the bottom
                    // With the same numbers, posY = 600 - 27*16 = 168, so the last row ends at the
                    // bottom edge.
                    posY = height - (usedCharArr.length) * singleHeight;
                    break;
            }
        }


        for (int i = 0; i < usedCharArr.length; i++) {
            // Paint state is set again on every pass because reset() at the end of the loop clears
            // it.
            paint.setColor(getResources().getColor(R.color.color_9AA4C2, null));
            paint.setTypeface(typeface);
            paint.setAntiAlias(true);
            paint.setTextSize(charSize);
            if (i == choose) {
                paint.setColor(getResources().getColor(R.color.oddColorText2, null));
                paint.setFakeBoldText(true);
            }
            float xPos = width / 2 - paint.measureText(usedCharArr[i]) / 2;
            // Adding one more singleHeight puts the text baseline at the bottom of row i rather
            // than the top.
            float yPos = posY + i * singleHeight + singleHeight;

            canvas.drawText(usedCharArr[i].toUpperCase(), xPos, yPos, paint);

            // Resetting stops the highlight color and fake bold from carrying over to the next
            // letter.
            paint.reset();
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        // Subtracting the posY saved by onDraw lines touches up with the drawn rows; before the
        // first draw posY is 0.
        final float y = event.getY() - posY;// 点击y坐标
        final int oldChoose = choose;
        float singleHeight = 0;
        if (isFullHeight) {
            singleHeight = getHeight() / usedCharArr.length;// 每一个字母的高度
        } else {
            singleHeight = charSize + distanceChars;
        }
        final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;
        // Example: y = 50 with 16 px rows gives row 3, "D". The cast truncates toward zero, so a
        // touch up to one row above the first letter still counts as row 0.
        final int touchedRow = (int) (y / singleHeight);// 点击y坐标所占总高度的比例*letters数组的长度就等于点击letters中的个数.

        // Nothing is reported while the finger stays in the same row, and rows outside the array
        // leave choose unchanged.
        if (oldChoose != touchedRow) {
            if (touchedRow >= 0 && touchedRow < usedCharArr.length) {
                if (listener != null) {
                    listener.onTouchingLetterChanged(usedCharArr[touchedRow]);
                }

                if (mTextDialog != null) {
                    mTextDialog.setText(usedCharArr[touchedRow]);
                    mTextDialog.setVisibility(View.VISIBLE);
                }

                choose = touchedRow;
                invalidate();
            }
        }
        // Every event is consumed, including up and cancel, and the dialog is not hidden here.
        return true;
    }

    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    /**
     * Clearing choose also means the next touch on the same row is reported again.
     */
    public void unHighLightSelectedChar() {
        choose = -1;
        invalidate();
    }
}
