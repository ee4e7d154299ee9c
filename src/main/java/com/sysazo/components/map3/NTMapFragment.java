/*
 * Hosts one MapContainerLayout in an AndroidX fragment and forwards the host lifecycle to it.
 * onCreate builds the view from the hosting activity and onCreateView hands that same instance to
 * the framework. onStart, onResume, onPause, onStop and onDestroy then drive the view's start,
 * resume, pause, stop and destroy calls. The view lives in the nested holder, so every forward
 * depends on onCreate having run first.
 */
package com.sysazo.components.map3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.map.control.MapController;
import app.map.view.MapContainerLayout;

/**
 * Map fragment of the AndroidX fragment library.
 */
public class NTMapFragment extends Fragment {

    // Map view holder.
    public final MapViewHolder mapViewHolder = new MapViewHolder();

    // Map class of delegate.
    public MapController mapDelegate;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentActivity activity = getActivity();
        // The null check keeps a view already in the holder, so one placed there before onCreate
        // is reused instead of replaced.
        if (mapViewHolder.mapView == null) {
            mapViewHolder.mapView = new MapContainerLayout(activity);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        // Returns the view built in onCreate instead of inflating one, so inflater, parent and
        // bundle go unused.
        return mapViewHolder.mapView;
    }

    @Override
    public void onDestroy() {
        mapViewHolder.mapView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onPause() {
        // The view is paused before the fragment's own pause, while onResume resumes it only after
        // super.
        mapViewHolder.mapView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapViewHolder.mapView.resume();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        mapViewHolder.mapView.start();
    }

    @Override
    public void onStop() {
        mapViewHolder.mapView.stop();
        super.onStop();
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
