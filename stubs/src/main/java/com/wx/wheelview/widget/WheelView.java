// Stand-in for the WheelView library's wheel (com.wx.wheelview, not served): a ListView that snaps one row into the middle slot.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.wx.wheelview.adapter.BaseWheelAdapter;
import com.wx.wheelview.util.WheelUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WheelView<T> extends ListView {
    public enum Skin { Common, Holo, None }

    public static class WheelViewStyle {
        public int backgroundColor = -1;
        public int holoBorderColor = 0xFFCCCCCC;

        public WheelViewStyle() {
        }
    }

    public interface OnWheelItemClickListener<T> {
        void onItemClick(int position, T t);
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    private final Rows rows = new Rows();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int size = 3;
    private int itemHeight;
    private int selectionIndex;
    private Skin skin = Skin.None;
    private WheelViewStyle style = new WheelViewStyle();
    private List<T> data = new ArrayList<>();
    private BaseWheelAdapter<T> wheelAdapter;
    private boolean wheelClickable;
    private OnWheelItemSelectedListener<T> selectedListener;
    private WheelView<?> joinedWheel;
    private HashMap<String, List<T>> joinData;

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public WheelView(Context context, WheelViewStyle style) {
        super(context);
        if (style != null) this.style = style;
        init();
    }

    private void init() {
        itemHeight = WheelUtils.dip2px(getContext(), 45f);
        borderPaint.setStrokeWidth(WheelUtils.dip2px(getContext(), 1f));
        setDivider(null);
        setDividerHeight(0);
        setSelector(new ColorDrawable(Color.TRANSPARENT));
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) settle();
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
            }
        });
        super.setAdapter(rows);
    }

    private int half() {
        return size / 2;
    }

    private int clamp(int index) {
        return Math.max(0, Math.min(index, data.size() - 1));
    }

    private void settle() {
        View first = getChildAt(0);
        if (first == null) return;
        int row = getFirstVisiblePosition();
        if (first.getTop() != 0) {
            if (-first.getTop() * 2 > first.getHeight()) row++;
            setSelectionFromTop(row, 0);
        }
        updateSelection(clamp(row));
    }

    private void updateSelection(int index) {
        boolean changed = index != selectionIndex;
        selectionIndex = index;
        if (changed && selectedListener != null && !data.isEmpty()) {
            selectedListener.onItemSelected(index, getSelectionItem());
        }
        refreshJoin();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void refreshJoin() {
        if (joinedWheel == null || joinData == null) return;
        List sub = joinData.get(getSelectionItem());
        if (sub != joinedWheel.data) {
            ((WheelView) joinedWheel).setWheelData(sub);
            joinedWheel.setSelection(0);
        }
    }

    public void setWheelSize(int wheelSize) {
        size = Math.max(1, wheelSize);
        rows.notifyDataSetChanged();
        requestLayout();
    }

    public int getWheelSize() {
        return size;
    }

    public void setSkin(Skin skin) {
        this.skin = skin != null ? skin : Skin.None;
        applyStyle();
    }

    public Skin getSkin() {
        return skin;
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style != null ? style : new WheelViewStyle();
        applyStyle();
    }

    private void applyStyle() {
        if (skin != Skin.None && style.backgroundColor != -1) setBackgroundColor(style.backgroundColor);
        invalidate();
    }

    public void setWheelClickable(boolean clickable) {
        wheelClickable = clickable;
        if (wheelAdapter != null) wheelAdapter.setClickable(clickable);
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        wheelAdapter = adapter;
        if (adapter != null) {
            adapter.setData(data);
            adapter.setClickable(wheelClickable);
        }
        rows.notifyDataSetChanged();
    }

    public BaseWheelAdapter<T> getWheelAdapter() {
        return wheelAdapter;
    }

    public void setWheelData(List<T> list) {
        data = list != null ? list : new ArrayList<>();
        if (wheelAdapter != null) wheelAdapter.setData(data);
        rows.notifyDataSetChanged();
        setSelection(selectionIndex);
    }

    public List<T> getWheelData() {
        return data;
    }

    @Override
    public void setSelection(int selection) {
        int index = clamp(selection);
        super.setSelection(index);
        updateSelection(index);
    }

    public int getSelection() {
        return selectionIndex;
    }

    public int getCurrentPosition() {
        return selectionIndex;
    }

    public T getSelectionItem() {
        return selectionIndex >= 0 && selectionIndex < data.size() ? data.get(selectionIndex) : null;
    }

    @Override
    public Object getSelectedItem() {
        return getSelectionItem();
    }

    public void setOnWheelItemClickListener(OnWheelItemClickListener<T> listener) {
        setOnItemClickListener(listener == null ? null : (parent, view, row, id) -> {
            int index = row - half();
            if (index >= 0 && index < data.size()) listener.onItemClick(index, data.get(index));
        });
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        selectedListener = listener;
    }

    public void join(WheelView<?> wheelView) {
        joinedWheel = wheelView;
        refreshJoin();
    }

    public void joinDatas(HashMap<String, List<T>> map) {
        joinData = map;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * size, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        for (int i = 0; i < getChildCount(); i++) {
            int height = getChildAt(i).getHeight();
            if (!rows.isData(getFirstVisiblePosition() + i)) continue;
            if (height > 0 && height != itemHeight) {
                itemHeight = height;
                post(() -> {
                    rows.notifyDataSetChanged();
                    requestLayout();
                });
            }
            return;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (skin != Skin.Holo) return;
        borderPaint.setColor(style.holoBorderColor);
        float top = half() * itemHeight;
        canvas.drawLine(0, top, getWidth(), top, borderPaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, borderPaint);
    }

    private class Rows extends BaseAdapter {
        private boolean isData(int row) {
            int index = row - half();
            return wheelAdapter != null && index >= 0 && index < data.size();
        }

        @Override
        public int getCount() {
            return wheelAdapter == null ? 0 : data.size() + half() * 2;
        }

        @Override
        public Object getItem(int row) {
            return isData(row) ? data.get(row - half()) : null;
        }

        @Override
        public long getItemId(int row) {
            return row;
        }

        @Override
        public int getViewTypeCount() {
            return wheelAdapter == null ? 1 : Math.max(1, wheelAdapter.getViewTypeCount());
        }

        @Override
        public int getItemViewType(int row) {
            return isData(row) ? wheelAdapter.getItemViewType(row - half()) : ITEM_VIEW_TYPE_IGNORE;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int row) {
            return isData(row) && wheelAdapter.isEnabled(row - half());
        }

        @Override
        public View getView(int row, View convertView, ViewGroup parent) {
            if (isData(row)) return wheelAdapter.getView(row - half(), convertView, parent);
            View spacer = new View(getContext());
            spacer.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            return spacer;
        }
    }
}
