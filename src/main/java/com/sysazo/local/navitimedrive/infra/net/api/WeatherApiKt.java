/*
 * Keeps the weather base path as a private constant that matches the literal paths in WeatherApi.
 */
package com.sysazo.local.navitimedrive.infra.net.api;

import org.jetbrains.annotations.NotNull;

public final class WeatherApiKt {
    @NotNull
    private static final String PATH = "mocha/weather";
}
