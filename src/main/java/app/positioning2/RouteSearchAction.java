/*
 * Callback that hands the section request captured at construction to the guidance state's
 * onSearchResult on every call; the reference is final and never replaced.
 */
package app.positioning2;

import app.guidance.weather.GuidanceState;
import com.sysazo.components.routesearch.search.SectionRequest;

/**
 * Hands a section request to the current guidance state.
 */
public final class RouteSearchAction implements LibraStateManager.StateCallback {

    public final SectionRequest searchResult;

    public RouteSearchAction(SectionRequest result) {
        this.searchResult = result;
    }

    @Override
    public final void onStateChanged(GuidanceState state) {
        state.onSearchResult(searchResult);
    }
}
