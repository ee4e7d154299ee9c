/*
 * Carries the launch parameters for a recorded-video detail screen across Parcel boundaries. The
 * sealed base holds the date and the video Uri, exposed as movieUri. Three data subclasses mark
 * the kind of video, and two of them add a duration, dur. Each subclass writes its fields to the
 * Parcel in a fixed order and its CREATOR reads them back in that same order, so the two methods
 * must change together.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.detail

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date

/**
 * 動画詳細起動パラメータ
 */
@Keep
sealed class EvvoToDetailParam(val date: Date, private val uri: Uri) : Parcelable {
    /**
     * 動画URI
     */
    val movieUri get() = uri

    /**
     * ループ動画
     */
    data class LOOP(private val d: Date, val dur: Long, private val uri: Uri) : EvvoToDetailParam(d, uri) {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The fields are written as date, duration, then Uri. createFromParcel below reads them in
         * exactly this order, and any mismatch would misread the stream.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeSerializable(d)
            out.writeLong(dur)
            out.writeParcelable(uri, flags)
        }
        companion object CREATOR : Parcelable.Creator<LOOP> {
            override fun createFromParcel(parcel: Parcel): LOOP {
                // The Date comes back through readSerializable and is cast. The Uri must be
                // present, because a null read throws on the non-null assertion.
                return LOOP(
                    parcel.readSerializable() as Date,
                    parcel.readLong(),
                    parcel.readParcelable(this.javaClass.classLoader)!!
                )
            }

            /**
             * Supplies arrays of nullable slots for the framework when it unparcels collections of
             * this type.
             */
            override fun newArray(size: Int): Array<LOOP?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 手動動画
     */
    data class Manual(private val d: Date, val dur: Long, private val uri: Uri) : EvvoToDetailParam(d, uri) {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The layout matches LOOP: date, duration, then Uri.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeSerializable(d)
            out.writeLong(dur)
            out.writeParcelable(uri, flags)
        }
        companion object CREATOR : Parcelable.Creator<Manual> {
            override fun createFromParcel(parcel: Parcel): Manual {
                return Manual(
                    parcel.readSerializable() as Date,
                    parcel.readLong(),
                    parcel.readParcelable(this.javaClass.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<Manual?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 衝撃動画
     */
    data class Impact(private val d: Date, private val uri: Uri) : EvvoToDetailParam(d, uri) {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * With no duration, only the date and then the Uri are written, and the creator reads just
         * those two.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeSerializable(d)
            out.writeParcelable(uri, flags)
        }
        companion object CREATOR : Parcelable.Creator<Impact> {
            override fun createFromParcel(parcel: Parcel): Impact {
                return Impact(
                    parcel.readSerializable() as Date,
                    parcel.readParcelable(this.javaClass.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<Impact?> {
                return arrayOfNulls(size)
            }
        }
    }
}
