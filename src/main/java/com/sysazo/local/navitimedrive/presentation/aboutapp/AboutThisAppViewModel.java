/*
 * Backs the about-this-app screen with an observable version name, version code and debug flag,
 * and routes clicks to the navigator. The navigator is dropped in onCleared, so each click handler
 * checks it for null and does nothing once the view model is cleared.
 */
package com.sysazo.local.navitimedrive.presentation.aboutapp;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AboutThisAppViewModel extends ToolbarViewModel {
    @NotNull
    private final ObservableBoolean isDebug;
    @Nullable
    private AboutThisAppNavigator navigator;

    @NotNull
    private final ObservableField<String> verName;
    @NotNull
    private final ObservableField<String> verCode;

    public AboutThisAppViewModel(@Nullable AboutThisAppNavigator navigator) {
        super(navigator, null, true);
        this.navigator = navigator;
        // Starts false, so onClickAppIcon opens the debug page only after something sets this flag
        // through isDebug().
        isDebug = new ObservableBoolean(false);
        verName = new ObservableField<>("7.55.2");
        verCode = new ObservableField<>("672");
    }

    @Override
    public void onCleared() {
        super.onCleared();
        navigator = null;
    }

    @NotNull
    public final ObservableField<String> getVerCode() {
        return verCode;
    }

    @NotNull
    public final ObservableField<String> getVerName() {
        return verName;
    }

    @NotNull
    public final ObservableBoolean isDebug() {
        return isDebug;
    }

    public final void onClickAppIcon() {
        AboutThisAppNavigator navigator;
        if (isDebug.get() && (navigator = this.navigator) != null) {
            navigator.showDebugPage();
        }
    }

    /**
     * Returns true even when no navigator is attached, and snacks a fixed string that matches
     * verCode's initial value.
     */
    public final boolean onLongClickVersion() {
        AboutThisAppNavigator navigator = this.navigator;
        if (navigator != null) {
            navigator.snackMessage("672");
        }
        return true;
    }
}
