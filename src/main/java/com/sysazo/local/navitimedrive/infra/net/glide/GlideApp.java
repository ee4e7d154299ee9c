/*
 * Static entry point that forwards to Glide's own static methods and adds only a narrower return
 * type. Every with overload casts Glide's request manager to GlideRequests, so callers get the
 * project's typed request chain. Initialization, teardown, hardware-bitmap enabling and
 * cache-directory lookup pass straight through to the Glide singleton.
 */
package com.sysazo.local.navitimedrive.infra.net.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;


public final class GlideApp {
    public static void enableHardwareBitmaps() {
        Glide.enableHardwareBitmaps();
    }

    /**
     * The constructor is private so the class is used only through its static methods.
     */
    private GlideApp() {
    }

    public static Glide get(Context context) {
        return Glide.get(context);
    }

    public static File getPhotoCacheDir(Context context) {
        // Uses the fixed name image_manager_disk_cache, so it resolves to the same directory as
        // the two-argument overload given that name.
        return Glide.getPhotoCacheDir(context, "image_manager_disk_cache");
    }

    @Deprecated
    public static void init(Glide glide) {
        Glide.init(glide);
    }

    public static GlideRequests with(Context context) {
        // The cast succeeds only while the generated request manager factory hands out GlideRequests;
        // otherwise it throws ClassCastException.
        return (GlideRequests) Glide.with(context);
    }

    @Deprecated
    public static GlideRequests with(Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    public static GlideRequests with(FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    public static GlideRequests with(Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @Deprecated
    public static GlideRequests with(android.app.Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    public static GlideRequests with(View view) {
        return (GlideRequests) Glide.with(view);
    }

    public static void init(Context context, GlideBuilder builder) {
        Glide.init(context, builder);
    }

    public static void tearDown() {
        Glide.tearDown();
    }

    public static File getPhotoCacheDir(Context context, String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }
}
