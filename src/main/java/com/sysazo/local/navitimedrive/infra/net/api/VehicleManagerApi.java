package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.data.ContentsResponse;
import com.sysazo.local.navitimedrive.data.vehiclemanager.NumberPlateRecognizeResponse;
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleMaker;
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleResponseStatus;
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec;
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleUserCarData;
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleUserCarDataForDetectNumberPlate;
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleUserCarDataList;
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleUserCarDataNumberPlateAvailable;
import com.sysazo.local.navitimedrive.infra.net.response.vehiclemanager.VehicleListResponse;

import kotlin.coroutines.Continuation;

import lt.u_2;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import yv.a_2;
import yv.c_2;
import yv.e_2;
import yv.f_2;
import yv.o_2;
import yv.t_2;

/**
 * Methods returning u_2 are called directly. Methods taking a trailing Continuation and returning
 * Object are Kotlin suspend functions, so they can only be called from a coroutine.
 */
public interface VehicleManagerApi {
    @f_2("mycar/type/get")
    @NotNull
    u_2<VehicleListResponse> getVehicleList(@t_2("makerId") @NotNull String makerId);

    @f_2("mycar/maker/get")
    @NotNull
    u_2<ContentsResponse<VehicleMaker>> getVehicleMakerList();

    @f_2("mycar/spec/get")
    @NotNull
    u_2<ContentsResponse<VehicleSpec>> getVehicleSpecList(@t_2("makerId") @NotNull String makerId,
            @t_2("carNameId") @NotNull String carNameId);

    @f_2("mycar/spec/numberplate/check/available")
    @NotNull
    u_2<VehicleUserCarDataNumberPlateAvailable> checkNumberPlateAvailable();

    @o_2("mycar/spec/numberplate/recognize")
    @NotNull
    u_2<NumberPlateRecognizeResponse> detectNumberPlateImage(@a_2 @NotNull RequestBody file);

    /**
     * The plate string goes out under the key "regno", not under the Java parameter name.
     */
    @o_2("mycar/spec/numberplate/search")
    @NotNull
    u_2<VehicleUserCarDataForDetectNumberPlate> searchNumberPlateInfo(@t_2("regno") @NotNull String numberPlate);

    @f_2("mycar/user/get")
    @NotNull
    u_2<VehicleUserCarData> getUserCar();

    @f_2("mycar/user/list")
    @Nullable
    Object getUserCarList(@NotNull Continuation<? super VehicleUserCarDataList> continuation);

    /**
     * The wire keys are fixed by the annotations, not by the Java names. For example, ownerId is
     * sent as "hoyuId" and vehicleType as "bodyTypeName". Renaming a parameter changes nothing on
     * the wire.
     */
    @e_2
    @o_2("mycar/user/register")
    @Nullable
    Object registerUserCar(@c_2("mycarName") @Nullable String myCarName, @c_2("hoyuId") @Nullable String ownerId,
            @c_2("chargeDivision") @Nullable Integer chargeDivision,
            @c_2("regulationDivision") @Nullable Integer regulationDivision,
            @c_2("makerName") @Nullable String makerName, @c_2("modelName") @Nullable String modelName,
            @c_2("bodyTypeName") @Nullable String vehicleType, @c_2("carHeight") @Nullable Integer ch,
            @c_2("carWidth") @Nullable Integer cw, @c_2("carLength") @Nullable Integer cl,
            @c_2("carDisplacement") @Nullable Integer cd, @c_2("carFuelName") @Nullable String cfn,
            @c_2("carFuelMode") @Nullable String cfm, @c_2("carFuel") @Nullable Double cf,
            @c_2("expirationDate") @Nullable String ed, @c_2("carVerifyDate") @Nullable String cvd,
            @c_2("carNumber") @Nullable String carNumber, @c_2("carClassification") @Nullable String carClassification,
            @c_2("carUse") @Nullable String carUse, @c_2("carPurpose") @Nullable String carPurpose,
            @c_2("carType") @Nullable String carType, @c_2("teiin") @Nullable Integer teiin,
            @c_2("maxCapacity") @Nullable Integer maxCapacity, @c_2("carTotalWeight") @Nullable Integer carTotalWeight,
            @c_2("axleNumber") @Nullable Integer axleNumber, @c_2("traveledDistance") @Nullable Integer traveledDistance,
            @c_2("dangerLetter") @Nullable String dangerLetter, @c_2("color") @Nullable String color,
            @c_2("nickName") @Nullable String nickName, @c_2("displayFlg") @Nullable Boolean displayFlg,
            @NotNull Continuation<? super VehicleUserCarData> continuation);

    /**
     * Same fields as registerUserCar plus "mycarId", but makerName and modelName come in the
     * opposite order. Both are String, so a swapped call still compiles and sends the values under
     * the wrong keys.
     */
    @e_2
    @o_2("mycar/user/update")
    @Nullable
    Object updateUserCar(@c_2("mycarId") @Nullable Integer myCarId, @c_2("mycarName") @Nullable String myCarName,
            @c_2("hoyuId") @Nullable String ownerId, @c_2("chargeDivision") @Nullable Integer chargeDivision,
            @c_2("regulationDivision") @Nullable Integer regulationDivision, @c_2("modelName") @Nullable String modelName,
            @c_2("makerName") @Nullable String makerName, @c_2("bodyTypeName") @Nullable String vehicleType,
            @c_2("carHeight") @Nullable Integer ch, @c_2("carWidth") @Nullable Integer cw,
            @c_2("carLength") @Nullable Integer cl, @c_2("carDisplacement") @Nullable Integer cd,
            @c_2("carFuelName") @Nullable String cfn, @c_2("carFuelMode") @Nullable String cfm,
            @c_2("carFuel") @Nullable Double cf, @c_2("expirationDate") @Nullable String ed,
            @c_2("carVerifyDate") @Nullable String cvd, @c_2("carNumber") @Nullable String carNumber,
            @c_2("carClassification") @Nullable String carClassification, @c_2("carUse") @Nullable String carUse,
            @c_2("carPurpose") @Nullable String carPurpose, @c_2("carType") @Nullable String carType,
            @c_2("teiin") @Nullable Integer teiin, @c_2("maxCapacity") @Nullable Integer maxCapacity,
            @c_2("carTotalWeight") @Nullable Integer carTotalWeight, @c_2("axleNumber") @Nullable Integer axleNumber,
            @c_2("traveledDistance") @Nullable Integer traveledDistance, @c_2("dangerLetter") @Nullable String dangerLetter,
            @c_2("color") @Nullable String color, @c_2("nickName") @Nullable String nickName,
            @c_2("displayFlg") @Nullable Boolean displayFlg, @NotNull Continuation<? super VehicleUserCarData> continuation);

    /**
     * The car id is a String here, an Integer in updateUserCar and an int in deleteUserCar, so
     * callers convert between them.
     */
    @o_2("mycar/user/select")
    @Nullable
    Object selectUserCar(@t_2("mycarId") @NotNull String mycarId, @NotNull Continuation<? super VehicleResponseStatus> continuation);

    /**
     * Because the id is a primitive int, it can never be null here.
     */
    @f_2("mycar/user/delete")
    @Nullable
    Object deleteUserCar(@t_2("mycarId") int mycarId, @NotNull Continuation<? super VehicleResponseStatus> continuation);
}
