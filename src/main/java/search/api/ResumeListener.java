/*
 * Gives every one of the seven lifecycle events declared here an empty body, so a subclass
 * overrides only the events it reacts to and the rest do nothing.
 */
package search.api;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

/**
 * Activity lifecycle callbacks that do nothing by default; a subclass overrides the events it
 * reacts to, typically onActivityResumed.
 */
public abstract class ResumeListener implements Application.ActivityLifecycleCallbacks {

    /**
     * Empty here; savedInstanceState is null when the activity is created fresh, as nothing in the
     * signature requires it to be present.
     */
    @Override
    public void onActivityCreated(@NotNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
    }

    /**
     * Empty here; a subclass that overrides it may write into outState, which the platform hands
     * back when it recreates the activity.
     */
    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
    }
}
