/*
 * Holds the vehicle-management path segments as private constants, while the API annotations spell
 * their paths out literally.
 */
package com.sysazo.local.navitimedrive.infra.net.api;

import org.jetbrains.annotations.NotNull;

public final class VehicleManagerApiKt {
    @NotNull
    private static final String CAR_MANAGE_PATH_NEW = "mycar";
    @NotNull
    private static final String CAR_MANAGE_PATH_USER_NEW = "user";
}
