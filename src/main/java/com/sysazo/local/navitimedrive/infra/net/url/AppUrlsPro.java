/*
 * Supplies the production URLs as constant strings; every host differs from those in the dev and
 * staging classes except the PC site.
 */
package com.sysazo.local.navitimedrive.infra.net.url;

import org.jetbrains.annotations.NotNull;

public final class AppUrlsPro implements AppUrls {

    @Override
    @NotNull
    public String getBaseUrl() {
        return "https://android.drive.driveapp.example/android_drv/";
    }

    @Override
    @NotNull
    public String getCheetosUrl() {
        return "https://opinion-box.cloud.example/";
    }

    @Override
    @NotNull
    public String getGroupDriveBaseUrl() {
        return "https://groupdrive.cloud.example/";
    }

    @Override
    @NotNull
    public String getCommonLogUrl() {
        return "https://commonlog.cloud.example/";
    }

    @Override
    @NotNull
    public String getCommonStorageUrl() {
        return "https://static.cloud.example/automostorage/commonstorage/";
    }

    @Override
    @NotNull
    public String getStorageUrl() {
        return "https://static.cloud.example/automostorage/dorastorage/";
    }

    @Override
    @NotNull
    public String getSpSiteBaseUrl() {
        // The SP and PC site getters return the same string here, whereas the dev and staging
        // classes return different strings for them.
        return "https://www.site.example/";
    }

    @Override
    @NotNull
    public String getPcSiteBaseUrl() {
        return "https://www.site.example/";
    }

    @Override
    @NotNull
    public String getTravelSiteBaseUrl() {
        // The travel and touch sites sit on subdomains of the same host that the PC site uses.
        return "https://travel.site.example/";
    }

    @Override
    @NotNull
    public String getTouchSiteBaseUrl() {
        return "https://touch.site.example/";
    }
}
