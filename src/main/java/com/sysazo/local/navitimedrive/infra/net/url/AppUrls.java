/*
 * Declares the base URLs the app needs, one non-null getter per service; each environment class in
 * this package supplies its own fixed set.
 */
package com.sysazo.local.navitimedrive.infra.net.url;

import org.jetbrains.annotations.NotNull;

/**
 * Common URLs for App
 */
public interface AppUrls {

    /**
     * root URL
     */
    @NotNull
    String getBaseUrl();

    /**
     * Opinion Box
     */
    @NotNull
    String getCheetosUrl();

    /**
     * Group Drive
     */
    @NotNull
    String getGroupDriveBaseUrl();

    /**
     * Common log server
     */
    @NotNull
    String getCommonLogUrl();

    /**
     * Every implementation shown returns an absolute https URL ending in a slash, so a relative
     * path can be appended directly.
     */
    @NotNull
    String getCommonStorageUrl();

    @NotNull
    String getStorageUrl();

    @NotNull
    String getTouchSiteBaseUrl();

    @NotNull
    String getSpSiteBaseUrl();

    @NotNull
    String getPcSiteBaseUrl();

    @NotNull
    String getTravelSiteBaseUrl();
}
