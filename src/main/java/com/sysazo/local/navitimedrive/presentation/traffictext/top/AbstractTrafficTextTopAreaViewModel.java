/*
 * Base view model for a traffic-text area screen. Subclasses implement searchArea to load areas,
 * and data-bound views can observe the shared searchStatus field. The list adapter is held here
 * but stays null until setAdapter is called from outside.
 */
package com.sysazo.local.navitimedrive.presentation.traffictext.top;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.navitimedrive.data.SearchStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractTrafficTextTopAreaViewModel extends ViewModel {

    /**
     * Starts at NoData so bound views have a status before any search runs; only the value
     * changes, never the field object.
     */
    @NotNull
    private final ObservableField<SearchStatus> searchStatus = new ObservableField<>(SearchStatus.NoData);
    @Nullable
    private TrafficTextTopAreaListAdapter adapter;

    public abstract void searchArea();

    @Nullable
    public final TrafficTextTopAreaListAdapter getAdapter() {
        return this.adapter;
    }

    public final void setAdapter(@Nullable TrafficTextTopAreaListAdapter trafficTextTopAreaListAdapter) {
        this.adapter = trafficTextTopAreaListAdapter;
    }

    @NotNull
    public final ObservableField<SearchStatus> getSearchStatus() {
        return this.searchStatus;
    }
}
