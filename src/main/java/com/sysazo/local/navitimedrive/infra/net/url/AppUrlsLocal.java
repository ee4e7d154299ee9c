package com.sysazo.local.navitimedrive.infra.net.url;

import org.jetbrains.annotations.NotNull;

/**
 * Every URL here points at the stand-in server on this machine (stubs/server), at the port that the
 * system property local.api.port gives; each host of the other sets is a first path segment here.
 */
public final class AppUrlsLocal implements AppUrls {

    public static final String PORT_PROPERTY = "local.api.port";

    @NotNull
    private static String root() {
        return "http://127.0.0.1:" + System.getProperty(PORT_PROPERTY, "8097") + "/";
    }

    @Override
    @NotNull
    public String getBaseUrl() {
        return root() + "android_drv/";
    }

    @Override
    @NotNull
    public String getCheetosUrl() {
        return root() + "opinion/";
    }

    @Override
    @NotNull
    public String getGroupDriveBaseUrl() {
        return root() + "groupdrive/";
    }

    @Override
    @NotNull
    public String getCommonLogUrl() {
        return root() + "commonlog/";
    }

    @Override
    @NotNull
    public String getCommonStorageUrl() {
        return root() + "static/commonstorage/";
    }

    @Override
    @NotNull
    public String getStorageUrl() {
        return root() + "static/dorastorage/";
    }

    @Override
    @NotNull
    public String getSpSiteBaseUrl() {
        return root() + "site/";
    }

    @Override
    @NotNull
    public String getPcSiteBaseUrl() {
        return root() + "site/";
    }

    @Override
    @NotNull
    public String getTravelSiteBaseUrl() {
        return root() + "travel/";
    }

    @Override
    @NotNull
    public String getTouchSiteBaseUrl() {
        return root() + "touch/";
    }
}
