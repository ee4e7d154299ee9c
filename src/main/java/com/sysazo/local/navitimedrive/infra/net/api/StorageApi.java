package com.sysazo.local.navitimedrive.infra.net.api;

import java.util.Set;

import lt.u_2;

import org.jetbrains.annotations.NotNull;

import yv.f_2;

public interface StorageApi {

    /**
     * A fixed file path. Results go into a Set, so duplicate entries collapse into one.
     */
    @NotNull
    @f_2("ntj/android/settings/hondahina/EasyParking1.json")
    u_2<Set<String>> getEasyParking();
}
