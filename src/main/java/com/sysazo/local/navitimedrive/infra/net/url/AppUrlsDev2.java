/*
 * Supplies the dev2 environment's URLs as constant strings; no getter reads any state, so the
 * class can be created freely.
 */
package com.sysazo.local.navitimedrive.infra.net.url;

import org.jetbrains.annotations.NotNull;

public final class AppUrlsDev2 implements AppUrls {

    @NotNull
    @Override
    public String getBaseUrl() {
        // The base URL is the only value that sets this class apart from AppUrlsDev1 and
        // AppUrlsDev3.
        return "https://dev2.android.drive.dev-cloud.example/android_drv/";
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
        // The site URLs here are the same dev1 hosts that AppUrlsDev1 returns, so changing one
        // class does not change the others.
        return "https://dev1.media.staging.example/";
    }

    @NotNull
    @Override
    public String getPcSiteBaseUrl() {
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
