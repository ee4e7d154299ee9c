/*
 * Base application holding the shared NaviContext and a lastEventTime value starting at -1.
 */
package com.sysazo.navi;

import androidx.multidex.MultiDexApplication;

import org.jetbrains.annotations.Nullable;

public abstract class NaviApplication extends MultiDexApplication {
    @Nullable
    public NaviContext naviContext;

    public long lastEventTime = -1L;

}
