/*
 * Deprecated framework-fragment counterpart of the AndroidX map fragment. It builds one
 * MapContainerLayout in onCreate, returns it from onCreateView and forwards pause, resume and
 * destroy to it. On view teardown it also detaches the view from its parent. After destroy it
 * drops the reference, so a later onCreate builds a fresh view.
 */
package com.sysazo.components.map3;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.map.view.MapContainerLayout;

/**
 * Map fragment of android framework.
 */
@Deprecated
public class NTMapOSFragment extends Fragment {

    // Map view holder.
    public final MapViewHolder mapViewHolder = new MapViewHolder();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Activity activity = getActivity();
        if (mapViewHolder.mapView == null) {
            mapViewHolder.mapView = new MapContainerLayout(activity);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        return mapViewHolder.mapView;
    }

    @Override
    public final void onDestroy() {
        mapViewHolder.mapView.destroy();
        // With the field cleared, the null check in onCreate creates a new view if this fragment
        // is created again.
        mapViewHolder.mapView = null;
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        View view = mapViewHolder.mapView;
        // An Android view can have only one parent, so detaching here lets onCreateView return the
        // same instance for a new parent later.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        super.onDestroyView();
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public final void onPause() {
        mapViewHolder.mapView.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        mapViewHolder.mapView.resume();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public static final class MapViewHolder {

        // Map view.
        public MapContainerLayout mapView;
    }

}
