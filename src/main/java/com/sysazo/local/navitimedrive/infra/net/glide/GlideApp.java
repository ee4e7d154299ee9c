package com.sysazo.local.navitimedrive.infra.net.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.GeneratedAppGlideModule;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;

import java.io.File;
import java.util.Objects;

import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

import com.bumptech.glide.util.Util;

/**
 * Static entry points that return GlideRequests instead of plain request managers.
 */
public final class GlideApp {
    public static void enableHardwareBitmaps() {
        HardwareConfigState configState = HardwareConfigState.getInstance();
        Util.assertMainThread();
        configState.unblockHardwareBitmaps();
    }

    private GlideApp() {
    }

    public static Glide get(Context context) {
        return Glide.get(context);
    }

    public static File getPhotoCacheDir(Context context) {
        // Glide uses this directory name for its default disk cache, so this resolves to the
        // directory Glide itself writes to.
        return Glide.getPhotoCacheDir(context, "image_manager_disk_cache");
    }

    @Deprecated
    public static void init(Glide glide) {
        // Holding the Glide.class lock means no other thread sees the old instance torn down and
        // the new one not yet set.
        synchronized (Glide.class) {
            if (Glide.glide != null) {
                Glide.tearDown();
            }
            // The instance is installed as given; no annotation-generated modules are applied to
            // it.
            Glide.glide = glide;
        }
    }

    public static GlideRequests with(Context context) {
        // The cast succeeds only if the retriever hands out GlideRequests instances; otherwise it
        // throws ClassCastException.
        return (GlideRequests) Glide.getRetriever(context).get(context);
    }

    @Deprecated
    public static GlideRequests with(Activity activity) {
        return (GlideRequests) Glide.getRetriever(activity).get(activity);
    }

    public static GlideRequests with(FragmentActivity activity) {
        return (GlideRequests) Glide.getRetriever(activity).get(activity);
    }

    public static GlideRequests with(Fragment fragment) {
        return (GlideRequests) Glide.getRetriever(fragment.getContext()).get(fragment);
    }

    @Deprecated
    public static GlideRequests with(android.app.Fragment fragment) {
        return (GlideRequests) Glide.getRetriever(fragment.getActivity()).get(fragment);
    }

    public static GlideRequests with(View view) {
        RequestManagerRetriever retriever = Glide.getRetriever(view.getContext());
        RequestManager manager;
        // When Util.isOnBackgroundThread() is true, the view is ignored and the application-wide manager is returned.
        if (Util.isOnBackgroundThread()) {
            manager = retriever.get(view.getContext().getApplicationContext());
        } else {
            Objects.requireNonNull(view.getContext(), "Unable to obtain a request manager for a view without a Context");
            Activity activity = RequestManagerRetriever.findActivity(view.getContext());
            if (activity != null) {
                if (activity instanceof FragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    // The map is a shared scratch field on the retriever. It is cleared before the
                    // scan so stale entries cannot match.
                    retriever.tempViewToSupportFragment.clear();
                    RequestManagerRetriever.findAllSupportFragmentsWithViews(
                            fragmentActivity.getSupportFragmentManager().getFragments(),
                            retriever.tempViewToSupportFragment);
                    View content = fragmentActivity.findViewById(android.R.id.content);
                    Fragment fragment = null;
                    // Walk up the view tree until a fragment's root view or the content view is reached
                    for (; !view.equals(content); view = (View) view.getParent()) {
                        fragment = retriever.tempViewToSupportFragment.getOrDefault(view, null);
                        // The walk includes the starting view itself, so the nearest enclosing
                        // fragment wins. Stopping when the parent is not a View keeps the cast in
                        // the loop header from failing on a detached view.
                        if (fragment != null || !(view.getParent() instanceof View)) {
                            break;
                        }
                    }
                    // Cleared again so the retriever does not keep references to views and
                    // fragments after the call.
                    retriever.tempViewToSupportFragment.clear();
                    // If no fragment root was found, including when the view is the content view
                    // itself, the activity's manager is used.
                    manager = fragment != null ? retriever.get(fragment) : retriever.get(fragmentActivity);
                } else {
                    // Same walk for framework fragments, using the retriever's separate scratch
                    // map.
                    retriever.tempViewToFragment.clear();
                    retriever.findAllFragmentsWithViews(activity.getFragmentManager(), retriever.tempViewToFragment);
                    View content = activity.findViewById(android.R.id.content);
                    android.app.Fragment fragment = null;
                    for (; !view.equals(content); view = (View) view.getParent()) {
                        fragment = retriever.tempViewToFragment.getOrDefault(view, null);
                        if (fragment != null || !(view.getParent() instanceof View)) {
                            break;
                        }
                    }
                    retriever.tempViewToFragment.clear();
                    manager = fragment == null ? retriever.get(activity) : retriever.get(fragment);
                }
            } else {
                // A context with no activity behind it falls back to the application-wide manager.
                manager = retriever.get(view.getContext().getApplicationContext());
            }
        }
        return (GlideRequests) manager;
    }

    public static void init(Context context, GlideBuilder builder) {
        // Generated modules are looked up before taking the lock. Teardown then happens first, so
        // initializeGlide never runs alongside a live instance.
        GeneratedAppGlideModule module = Glide.getAnnotationGeneratedGlideModules(context);
        synchronized (Glide.class) {
            if (Glide.glide != null) {
                Glide.tearDown();
            }
            Glide.initializeGlide(context, builder, module);
        }
    }

    public static void tearDown() {
        Glide.tearDown();
    }

    public static File getPhotoCacheDir(Context context, String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }
}
