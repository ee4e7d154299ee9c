/*
 * Base view model for area screens. It keeps an optional list adapter that callers set and read,
 * and an observable search status that starts at NoData. Subclasses supply searchArea, and
 * observers of getSearchStatus see any status written to that field.
 */
package com.sysazo.local.navitimedrive.presentation.livecamera.area;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.navitimedrive.data.SearchStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractAreaViewModel extends ViewModel {

    @Nullable
    private LiveCameraAreaListAdapter adapter;

    @NotNull
    private final ObservableField<SearchStatus> searchStatus = new ObservableField<>(SearchStatus.NoData);

    public abstract void searchArea();

    @Nullable
    public final LiveCameraAreaListAdapter getAdapter() {
        return adapter;
    }

    public final void setAdapter(@Nullable LiveCameraAreaListAdapter value) {
        adapter = value;
    }

    @NotNull
    public final ObservableField<SearchStatus> getSearchStatus() {
        return searchStatus;
    }
}
