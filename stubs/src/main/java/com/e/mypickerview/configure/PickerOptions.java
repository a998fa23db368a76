// Stand-in for the local picker module's settings holder (com.e.mypickerview, not in the sources).
package com.e.mypickerview.configure;

import android.content.Context;

import com.e.mypickerview.listener.OnTimeSelectListener;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = new String[6];
    public String textCancel = "Cancel";
    public String textSubmit = "OK";
    public String textTitle = "";
    public int textSizeContent = 18;
    public int textColorTitle = 0xFF000000;
    public int textColorCancel = 0xFF057DFF;
    public int textColorSubmit = 0xFF057DFF;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = 0xFFFFFFFF;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int itemsVisibleCount = 7;
    public boolean centerLabel = true;
    public boolean cyclic;
    public boolean cancelable = true;
}
