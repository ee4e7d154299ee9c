/*
 * Stands in for the foreground tracker of the alog library (com.android.alog, a carrier's
 * device-log library that is not served), whose other classes stand in src/main/java: registered
 * with the application, it counts the started activities, and the app is in the foreground while
 * any is started.
 */
package com.android.alog;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class AlogActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private static final AlogActivityLifecycleCallbacks INSTANCE = new AlogActivityLifecycleCallbacks();
    private int mStarted;

    private AlogActivityLifecycleCallbacks() {
    }

    static AlogActivityLifecycleCallbacks getInstance() {
        return INSTANCE;
    }

    synchronized boolean isForeGround() {
        return mStarted > 0;
    }

    @Override
    public synchronized void onActivityStarted(Activity activity) {
        mStarted++;
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        if (mStarted > 0) {
            mStarted--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
