/*
 * Supplies the staging environment's URLs as constant strings, with the same shape as the numbered
 * dev classes and no state.
 */
package com.sysazo.local.navitimedrive.infra.net.url;

import org.jetbrains.annotations.NotNull;

public final class AppUrlsDevStg implements AppUrls {

    @Override
    @NotNull
    public String getBaseUrl() {
        // Unlike the numbered dev classes, this base URL has no numbered subdomain; it is the only
        // getter here whose value differs from AppUrlsDev1.
        return "https://android.drive.dev-cloud.example/android_drv/";
    }

    @Override
    @NotNull
    public String getCheetosUrl() {
        return "https://opinion-box.dev-cloud.example/";
    }

    @Override
    @NotNull
    public String getGroupDriveBaseUrl() {
        return "https://groupdrive.dev-cloud.example/";
    }

    @Override
    @NotNull
    public String getCommonLogUrl() {
        return "https://commonlog.dev-cloud.example/";
    }

    @Override
    @NotNull
    public String getCommonStorageUrl() {
        return "https://static.dev-cloud.example/automostorage/commonstorage/";
    }

    @Override
    @NotNull
    public String getStorageUrl() {
        return "https://static.dev-cloud.example/automostorage/dorastorage/";
    }

    @Override
    @NotNull
    public String getSpSiteBaseUrl() {
        // The service and site URLs below match the numbered dev classes string for string.
        return "https://dev1.media.staging.example/";
    }

    @Override
    @NotNull
    public String getPcSiteBaseUrl() {
        return "https://www.site.example/";
    }

    @Override
    @NotNull
    public String getTravelSiteBaseUrl() {
        return "https://dev1.parche.dev-cloud.example/";
    }

    @Override
    @NotNull
    public String getTouchSiteBaseUrl() {
        return "https://fox124dtouch.staging.example/";
    }
}
