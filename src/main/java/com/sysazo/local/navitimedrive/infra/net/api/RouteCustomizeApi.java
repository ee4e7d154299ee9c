package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.data.route.customize.CustomMetaData;
import com.sysazo.local.navitimedrive.data.route.customize.IC;

import java.util.List;

import lt.u_2;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import yv.f_2;

public interface RouteCustomizeApi {

    @NotNull
    @f_2("mocha/drive/custom/ic/list")
    u_2<List<IC>> getICList();

    /**
     * The raw body is handed back unparsed, so the caller must read and close it.
     */
    @NotNull
    @f_2("mocha/drive/custom/road/shape")
    u_2<ResponseBody> getRouteShapeList();

    @NotNull
    @f_2("mocha/drive/custom/metadata")
    u_2<CustomMetaData> getMetaData();
}
