/*
 * Defines the fixed set of failures that number plate detection can report. Each failure bundles
 * the string resources for an error title and message, so a screen can show any failure from one
 * value. Five of the six kinds also carry a fixed error code string. Only OutsideServiceTime adds
 * a drawable resource, so code that reads the code or image must first branch on the subtype.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.numberplate

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.sysazo.local.navitimedrive.R

/**
 * Because the class is sealed, a when over it that covers all six subtypes needs no else branch,
 * and adding a subtype makes such exhaustive whens fail to compile until the new case is handled.
 * Every property has a default, so each subtype can be built with no arguments, and data class
 * equality then makes two default instances of the same subtype equal.
 */
sealed class NumberPlateDetectErrorType {
    // 共通エラー
    data class CommonError(
        @StringRes val title: Int = R.string.vehicle_register_number_plate_detect_error_common_title,
        @StringRes val message: Int = R.string.vehicle_register_number_plate_detect_error_common_message
    ) : NumberPlateDetectErrorType()

    // サービス保守中
    data class Maintenance(
        val errorCode: String = "NUMBER_PLATE_AIRIS_MAINTENANCE",
        @StringRes val title: Int = R.string.vehicle_register_number_plate_detect_error_maintenance_title,
        @StringRes val message: Int = R.string.vehicle_register_number_plate_detect_error_maintenance_message
    ) : NumberPlateDetectErrorType()

    // サービス外
    data class OutsideServiceTime(
        val errorCode: String = "NUMBER_PLATE_AIRIS_OUTOFSERVICE",
        @StringRes val title: Int = R.string.vehicle_register_number_plate_detect_error_outside_service_time_title,
        @StringRes val message: Int = R.string.vehicle_register_number_plate_detect_error_outside_service_time_message,
        @DrawableRes val image: Int = R.drawable.number_plate_detect_error_outeside_service_time
    ) : NumberPlateDetectErrorType()

    // 車情報なし
    data class CarInfoNothing(
        val errorCode: String = "NUMBER_PLATE_AIRIS_NODATA",
        @StringRes val title: Int = R.string.vehicle_register_number_plate_detect_error_car_info_nothing_title,
        @StringRes val message: Int = R.string.vehicle_register_number_plate_detect_error_car_info_nothing_message
    ) : NumberPlateDetectErrorType()

    // 車情報不正
    data class InvalidNumberInfo(
        val errorCode: String = "NUMBER_PLATE_AIRIS_PARAM_INVALID",
        @StringRes val title: Int = R.string.vehicle_register_number_plate_detect_error_invalid_info_title,
        @StringRes val message: Int = R.string.vehicle_register_number_plate_detect_error_invalid_info_message
    ) : NumberPlateDetectErrorType()

    // 画像認識エラー
    data class ImageDetect(
        val errorCode: String = "NUMBER_PLATE_GCV_FAILED",
        @StringRes val title: Int = R.string.vehicle_register_number_plate_detect_error_image_detect_title,
        @StringRes val message: Int = R.string.vehicle_register_number_plate_detect_error_image_detect_message
    ) : NumberPlateDetectErrorType()
}
