// Stand-in for the local picker module's result listener (com.e.mypickerview, not in the sources).
package com.e.mypickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
