package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.data.chatguide.ChatGuideUser;

import lt.a_2;
import lt.u_2;

import org.jetbrains.annotations.NotNull;

import yv.f_2;

public interface ChatGuideApi {

    @NotNull
    @f_2("dentsu/monitor/get")
    u_2<ChatGuideUser> getMonitorInfo();

    /**
     * Unlike getMonitorInfo, this declares no response payload type.
     */
    @NotNull
    @f_2("dentsu/monitor/off")
    a_2 countMonitorOff();
}
