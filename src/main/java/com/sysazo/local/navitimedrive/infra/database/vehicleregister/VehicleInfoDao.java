/*
 * Declares suspend-style access to vehicle info rows. Each method takes a Continuation whose type
 * is the produced value: Unit for writes, and entities, a list of names or one nickname for reads.
 */
package com.sysazo.local.navitimedrive.infra.database.vehicleregister;

import com.sysazo.local.navitimedrive.infra.database.vehicleregister.data.VehicleInfoEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VehicleInfoDao {

    Object delete(int id, @NotNull Continuation<? super Unit> continuation);

    Object deleteAll(@NotNull Continuation<? super Unit> continuation);

    Object getAll(@NotNull Continuation<? super List<VehicleInfoEntity>> continuation);

    Object getVehicleInfoById(int id, @NotNull Continuation<? super VehicleInfoEntity> continuation);

    /**
     * Resolves to a list of strings rather than entities, so callers get the names without the
     * rest of each row.
     */
    Object getVehicleInfoMyCarName(@NotNull Continuation<? super List<String>> continuation);

    Object getVehicleInfoNickNameById(int id, @NotNull Continuation<? super String> continuation);

    Object insert(@NotNull VehicleInfoEntity vehicleInfoEntity, @NotNull Continuation<? super Unit> continuation);

    Object insertAll(@NotNull List<VehicleInfoEntity> list, @NotNull Continuation<? super Unit> continuation);

    Object update(@NotNull VehicleInfoEntity vehicleInfoEntity, @NotNull Continuation<? super Unit> continuation);
}
