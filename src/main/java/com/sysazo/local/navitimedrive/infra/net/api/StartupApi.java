package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.data.startupinfo.StartupInformation;

import lt.u_2;

import org.jetbrains.annotations.NotNull;

import yv.f_2;

public interface StartupApi {

    /**
     * Takes no arguments, so every call fetches the same resource.
     */
    @NotNull
    @f_2("android/gettingstarted")
    u_2<StartupInformation> gettingStarted();
}
