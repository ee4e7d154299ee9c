package com.sysazo.local.navitimedrive.infra.database.vehicleregister;

import com.sysazo.local.navitimedrive.infra.database.vehicleregister.data.VehicleImageEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each method is a Kotlin suspend function seen from Java. The value is delivered through the
 * continuation, and the returned Object may be the suspension marker instead of the result.
 */
public interface VehicleImageDao {

    /**
     * レジスタ画像を挿入
     *
     * @param vehicleImage 登録データ
     */
    Object insert(@NotNull VehicleImageEntity vehicleImage, @NotNull Continuation<? super Unit> continuation);

    /**
     * レジスタ画像を更新
     *
     * @param vehicleImage 更新データ
     */
    Object update(@NotNull VehicleImageEntity vehicleImage, @NotNull Continuation<? super Unit> continuation);

    /**
     * レジスタ画像を取得
     *
     * @return 取得データ
     */
    Object getAll(@NotNull Continuation<? super List<VehicleImageEntity>> continuation);

    /**
     * レジスタ画像を取得
     * @param vehicleImageId idに紐づくデータ
     * @return 取得データ
     */
    Object selectById(int vehicleImageId, @NotNull Continuation<? super VehicleImageEntity> continuation);

    /**
     * レジスタ画像を取得
     * @return 取得データ（全て）
     */
    Object selectAll(@NotNull Continuation<? super List<VehicleImageEntity>> continuation);

    /**
     * レジスタ画像を取得
     * @param registerColor 色
     * @return 取得データ
     */
    Object selectByColor(int registerColor, @NotNull Continuation<? super VehicleImageEntity> continuation);

    /**
     * レジスタ画像を削除
     * @param vehicleImageId 削除データ
     */
    Object delete(int vehicleImageId, @NotNull Continuation<? super Unit> continuation);

    /**
     * 全データを削除
     */
    Object deleteAll(@NotNull Continuation<? super Unit> continuation);
}
