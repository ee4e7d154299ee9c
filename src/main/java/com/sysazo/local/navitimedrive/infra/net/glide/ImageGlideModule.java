package com.sysazo.local.navitimedrive.infra.net.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: it keeps Glide's default options and components. Its annotation is what
 * gives the app the generated GlideApp, GlideRequests, GlideRequest and GlideOptions.
 */
@GlideModule
public final class ImageGlideModule extends AppGlideModule {
}
