/*
 * Makes radio buttons placed inside table rows act as one group whose choice can be cleared by
 * clicking it again. Each added row has its direct RadioButton children wired to this layout's
 * onClick. A new click unchecks the previous button and checks the clicked one. A repeat click on
 * the active button unchecks it and leaves nothing chosen. activeRadioButton is the only record of
 * the choice, and the getters read it.
 */
package com.pc002.msports.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TableRow;

public class ToggleButtonGroupTableLayout extends TableLayout implements View.OnClickListener {
    private static final String TAG = ToggleButtonGroupTableLayout.class.getSimpleName();
    private RadioButton activeRadioButton;
    private ToggleButtonTableListener listener;

    public void setListener(ToggleButtonTableListener listener) {
        this.listener = listener;
    }

    public ToggleButtonGroupTableLayout(Context context) {
        super(context);
    }

    public ToggleButtonGroupTableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onClick(View view) {
        // The cast holds because setChildrenOnClickListener registers this listener only on
        // RadioButtons.
        RadioButton clickedRadioButton = (RadioButton) view;
        // Buttons are matched by id, so two buttons sharing an id count as the same button;
        // setListener must have been called before the first click.
        if (activeRadioButton != null && view.getId() == activeRadioButton.getId()) {
            listener.clickAgainRadioAction(activeRadioButton);
            activeRadioButton.setChecked(false);
            activeRadioButton = null;
        } else {
            // The callback runs before any checked state changes, so it sees the old choice still
            // active.
            listener.clickOtherRadioAction(clickedRadioButton);
            if (activeRadioButton != null) {
                activeRadioButton.setChecked(false);
            }
            clickedRadioButton.setChecked(true);
            activeRadioButton = clickedRadioButton;
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);

        // Every direct child must be a TableRow, and only buttons already in the row when it is
        // added get wired; buttons added to the row later do not.
        TableRow row = (TableRow) child;
        setChildrenOnClickListener(row);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        TableRow row = (TableRow) child;
        setChildrenOnClickListener(row);
    }

    private void setChildrenOnClickListener(TableRow tableRow) {
        int rowChildrenNumber = tableRow.getChildCount();
        for(int i = 0; i < rowChildrenNumber; i++) {
            View child = tableRow.getChildAt(i);
            // Only direct children of the row are checked, so buttons nested in other containers
            // are not wired.
            if(child instanceof RadioButton) {
                child.setOnClickListener(this);
            }
        }
    }

    public int getCheckedRadioButtonId() {
        // Returns -1 when nothing is chosen.
        return activeRadioButton != null? activeRadioButton.getId() : -1;
    }

    /**
     * Clears the choice without notifying the listener.
     */
    public void resetRadioGroup(){
        if (activeRadioButton == null) return;
        activeRadioButton.setChecked(false);
        activeRadioButton = null;
    }
    /**
     * Returns null when nothing is chosen.
     */
    public String getRadioButtonValue(){
        if (activeRadioButton != null){
            return activeRadioButton.getText().toString();
        }
        return null;
    }

    public interface ToggleButtonTableListener{
        void clickOtherRadioAction(RadioButton radioButton);
        void clickAgainRadioAction(RadioButton radioButton);
    }
}
