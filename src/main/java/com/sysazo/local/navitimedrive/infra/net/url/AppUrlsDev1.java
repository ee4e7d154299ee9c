/*
 * Supplies the dev1 environment's URLs; every getter returns a constant string, so instances hold
 * no state and any number of them behave alike.
 */
package com.sysazo.local.navitimedrive.infra.net.url;

import org.jetbrains.annotations.NotNull;

public final class AppUrlsDev1 implements AppUrls {

    @NotNull
    @Override
    public String getBaseUrl() {
        // Only this base URL differs between the Dev1, Dev2 and Dev3 classes; the other nine
        // getters return the same strings in all three.
        return "https://dev1.android.drive.dev-cloud.example/android_drv/";
    }

    @NotNull
    @Override
    public String getCheetosUrl() {
        return "https://opinion-box.dev-cloud.example/";
    }

    @NotNull
    @Override
    public String getGroupDriveBaseUrl() {
        return "https://groupdrive.dev-cloud.example/";
    }

    @NotNull
    @Override
    public String getCommonLogUrl() {
        return "https://commonlog.dev-cloud.example/";
    }

    @NotNull
    @Override
    public String getCommonStorageUrl() {
        // Common storage and storage share one host and differ only in the final path segment,
        // here and in every other implementation.
        return "https://static.dev-cloud.example/automostorage/commonstorage/";
    }

    @NotNull
    @Override
    public String getStorageUrl() {
        return "https://static.dev-cloud.example/automostorage/dorastorage/";
    }

    @NotNull
    @Override
    public String getSpSiteBaseUrl() {
        return "https://dev1.media.staging.example/";
    }

    @NotNull
    @Override
    public String getPcSiteBaseUrl() {
        // This PC site URL is the same string that AppUrlsPro returns, unlike the other site URLs
        // in this class.
        return "https://www.site.example/";
    }

    @NotNull
    @Override
    public String getTravelSiteBaseUrl() {
        return "https://dev1.parche.dev-cloud.example/";
    }

    @NotNull
    @Override
    public String getTouchSiteBaseUrl() {
        return "https://fox124dtouch.staging.example/";
    }
}
