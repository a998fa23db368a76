// Stand-in for the OpenInstall SDK's wake-up callback (vendor jar, not served).
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppWakeUpAdapter {
    public abstract void onWakeUp(AppData appData);
}
