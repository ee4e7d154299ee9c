/*
 * Declares the vehicle-management HTTP endpoints as a Retrofit interface: maker, model and spec
 * lookups, number plate availability, image recognition and lookup by registration text, and the
 * user's own cars (fetch, list, register, update, select, delete). Retrofit builds the
 * implementation from the annotations and resolves each relative path against the base URL of the
 * Retrofit instance that creates it. getVehicleList and getVehicleSpecList both take a makerId
 * query parameter, and getVehicleSpecList narrows it further by carNameId. The RxJava methods run
 * when subscribed, and the suspend methods run when a coroutine calls them.
 */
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

import io.reactivex.Single;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Methods returning Single are called directly. Methods taking a trailing Continuation and returning
 * Object are Kotlin suspend functions, so they can only be called from a coroutine.
 */
public interface VehicleManagerApi {
    /**
     * The maker id goes into the query string and Retrofit URL-encodes it, e.g. makerId abc gives
     * mycar/type/get?makerId=abc.
     */
    @GET("mycar/type/get")
    @NotNull
    Single<VehicleListResponse> getVehicleList(@Query("makerId") @NotNull String makerId);

    @GET("mycar/maker/get")
    @NotNull
    Single<ContentsResponse<VehicleMaker>> getVehicleMakerList();

    /**
     * Both ids are appended as query parameters in declaration order, giving
     * mycar/spec/get?makerId=…&carNameId=….
     */
    @GET("mycar/spec/get")
    @NotNull
    Single<ContentsResponse<VehicleSpec>> getVehicleSpecList(@Query("makerId") @NotNull String makerId,
            @Query("carNameId") @NotNull String carNameId);

    @GET("mycar/spec/numberplate/check/available")
    @NotNull
    Single<VehicleUserCarDataNumberPlateAvailable> checkNumberPlateAvailable();

    /**
     * The RequestBody is written unchanged as the POST body, so its own media type becomes the
     * request's content type.
     */
    @POST("mycar/spec/numberplate/recognize")
    @NotNull
    Single<NumberPlateRecognizeResponse> detectNumberPlateImage(@Body @NotNull RequestBody file);

    /**
     * Although the request is a POST, the plate text travels in the query string as regno, not in
     * the request body.
     */
    @POST("mycar/spec/numberplate/search")
    @NotNull
    Single<VehicleUserCarDataForDetectNumberPlate> searchNumberPlateInfo(@Query("regno") @NotNull String numberPlate);

    @GET("mycar/user/get")
    @NotNull
    Single<VehicleUserCarData> getUserCar();

    /**
     * As a suspend function, Retrofit resumes the continuation with the parsed list, or with the
     * exception when the call or parsing fails.
     */
    @GET("mycar/user/list")
    Object getUserCarList(@NotNull Continuation<? super VehicleUserCarDataList> continuation);

    @FormUrlEncoded
    @POST("mycar/user/register")
    Object registerUserCar(@Field("mycarName") @Nullable String myCarName, @Field("hoyuId") @Nullable String ownerId,
            @Field("chargeDivision") @Nullable Integer chargeDivision,
            @Field("regulationDivision") @Nullable Integer regulationDivision,
            @Field("makerName") @Nullable String makerName, @Field("modelName") @Nullable String modelName,
            @Field("bodyTypeName") @Nullable String vehicleType, @Field("carHeight") @Nullable Integer ch,
            @Field("carWidth") @Nullable Integer cw, @Field("carLength") @Nullable Integer cl,
            @Field("carDisplacement") @Nullable Integer cd, @Field("carFuelName") @Nullable String cfn,
            @Field("carFuelMode") @Nullable String cfm, @Field("carFuel") @Nullable Double cf,
            @Field("expirationDate") @Nullable String ed, @Field("carVerifyDate") @Nullable String cvd,
            @Field("carNumber") @Nullable String carNumber, @Field("carClassification") @Nullable String carClassification,
            @Field("carUse") @Nullable String carUse, @Field("carPurpose") @Nullable String carPurpose,
            @Field("carType") @Nullable String carType, @Field("teiin") @Nullable Integer teiin,
            @Field("maxCapacity") @Nullable Integer maxCapacity, @Field("carTotalWeight") @Nullable Integer carTotalWeight,
            @Field("axleNumber") @Nullable Integer axleNumber, @Field("traveledDistance") @Nullable Integer traveledDistance,
            @Field("dangerLetter") @Nullable String dangerLetter, @Field("color") @Nullable String color,
            @Field("nickName") @Nullable String nickName, @Field("displayFlg") @Nullable Boolean displayFlg,
            @NotNull Continuation<? super VehicleUserCarData> continuation);

    /**
     * This sends the same form fields as registerUserCar plus mycarId, but here modelName comes
     * before makerName, while registerUserCar takes makerName first. Positional arguments copied
     * from one call to the other would swap the two values. A null mycarId leaves that field out
     * of the form.
     */
    @FormUrlEncoded
    @POST("mycar/user/update")
    Object updateUserCar(@Field("mycarId") @Nullable Integer myCarId, @Field("mycarName") @Nullable String myCarName,
            @Field("hoyuId") @Nullable String ownerId, @Field("chargeDivision") @Nullable Integer chargeDivision,
            @Field("regulationDivision") @Nullable Integer regulationDivision, @Field("modelName") @Nullable String modelName,
            @Field("makerName") @Nullable String makerName, @Field("bodyTypeName") @Nullable String vehicleType,
            @Field("carHeight") @Nullable Integer ch, @Field("carWidth") @Nullable Integer cw,
            @Field("carLength") @Nullable Integer cl, @Field("carDisplacement") @Nullable Integer cd,
            @Field("carFuelName") @Nullable String cfn, @Field("carFuelMode") @Nullable String cfm,
            @Field("carFuel") @Nullable Double cf, @Field("expirationDate") @Nullable String ed,
            @Field("carVerifyDate") @Nullable String cvd, @Field("carNumber") @Nullable String carNumber,
            @Field("carClassification") @Nullable String carClassification, @Field("carUse") @Nullable String carUse,
            @Field("carPurpose") @Nullable String carPurpose, @Field("carType") @Nullable String carType,
            @Field("teiin") @Nullable Integer teiin, @Field("maxCapacity") @Nullable Integer maxCapacity,
            @Field("carTotalWeight") @Nullable Integer carTotalWeight, @Field("axleNumber") @Nullable Integer axleNumber,
            @Field("traveledDistance") @Nullable Integer traveledDistance, @Field("dangerLetter") @Nullable String dangerLetter,
            @Field("color") @Nullable String color, @Field("nickName") @Nullable String nickName,
            @Field("displayFlg") @Nullable Boolean displayFlg, @NotNull Continuation<? super VehicleUserCarData> continuation);

    /**
     * The request is a POST with no body, and the car id travels as a String query parameter,
     * whereas deleteUserCar takes an int.
     */
    @POST("mycar/user/select")
    Object selectUserCar(@Query("mycarId") @NotNull String mycarId, @NotNull Continuation<? super VehicleResponseStatus> continuation);

    /**
     * The id is a primitive int, so it is always present in the query, and deletion is issued as a
     * GET.
     */
    @GET("mycar/user/delete")
    Object deleteUserCar(@Query("mycarId") int mycarId, @NotNull Continuation<? super VehicleResponseStatus> continuation);
}
