package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.data.newsmainte.NewsMaintenanceResponse;

import lt.u_2;

import org.jetbrains.annotations.NotNull;

import yv.f_2;

public interface NewsMaintenanceApi {

    /**
     * The fixed type=10 in the path selects which setting is fetched. Callers cannot change it.
     */
    @NotNull
    @f_2("article/setting?type=10")
    u_2<NewsMaintenanceResponse> getNewsMaintenanceProperty();
}
