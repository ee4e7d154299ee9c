/*
 * Retrofit declaration that reads a fixed JSON file from the settings path and parses it into a
 * set of strings, so any duplicate entries collapse into one.
 */
package com.sysazo.local.navitimedrive.infra.net.api;

import java.util.Set;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;

public interface StorageApi {

    @NotNull
    @GET("ntj/android/settings/hondahina/EasyParking1.json")
    Single<Set<String>> getEasyParking();
}
