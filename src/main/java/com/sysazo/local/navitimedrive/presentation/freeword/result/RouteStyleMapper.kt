/*
 * Maps route categories and route colour types to fixed style values, names guidance types, and
 * offers Rx and view extension helpers. The three colour getters share one key range, 1 to 6, and
 * throw for anything else, so callers must pass a type inside it. As a Firebase ComponentFactory
 * it hands component creation to RouteLevelColors.
 */
package com.sysazo.local.navitimedrive.presentation.freeword.result

import android.widget.TextView

import com.sysazo.local.navitimedrive.presentation.debugmenu.RouteLevelColors
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6RoutePaintSelector

import io.reactivex.Completable

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

import app.adapters.setRippleBackground

object RouteStyleMapper : ComponentFactory<Any> {
    @JvmStatic
    fun Completable.applyDefaultConfig(tag: String): Completable {
        // Moves the downstream emissions of this Completable onto the Android main thread.
        return observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    /** The call form of [applyDefaultConfig] that the use cases name. */
    @JvmStatic
    fun completableOnMainThread(completable: Completable, tag: String): Completable = completable.applyDefaultConfig(tag)

    @JvmStatic
    fun getRouteCategoryStyle(category: NTNvRs6RoutePaintSelector.NTRs6RouteCategory): Int {
        // TOLL gives 2, UNWARRANTED gives 3 and RESTRICTED gives 4, while every other category
        // falls to 1.
        return when (category) {
            NTNvRs6RoutePaintSelector.NTRs6RouteCategory.TOLL -> { //高速
                2
            }
            NTNvRs6RoutePaintSelector.NTRs6RouteCategory.UNWARRANTED -> { //未保証区間(有料区間)
                3
            }
            NTNvRs6RoutePaintSelector.NTRs6RouteCategory.RESTRICTED-> { //限定(利用可能区間)
                4
            }
            else -> 1
        }
    }

    @JvmStatic
    fun getPrimaryColor(routeColorType: Int): Int {
        // Each of types 1 to 6 has one fixed value, and any other type ends in a
        // NullPointerException.
        when (routeColorType) {
            1 -> return -3998503
            2 -> return -3148828
            3 -> return -16716
            4 -> return -3618616
            5 -> return -10855846
            6 -> return -678078
        }
        throw NullPointerException()
    }

    @JvmStatic
    fun getSecondaryColor(routeColorType: Int): Int {
        when (routeColorType) {
            1 -> return -7868000
            2 -> return -7474200
            3 -> return -25701
            4 -> return -6579301
            5 -> return -13487566
            // Type 6 returns the same value as its primary colour.
            6 -> return -678078
        }
        throw NullPointerException()
    }

    @JvmStatic
    fun getOutlineColor(routeColorType: Int): Int {
        when (routeColorType) {
            1 -> return -7620988
            2 -> return -7819334
            3 -> return -9230311
            4 -> return -15132391
            5 -> return -986896
            6 -> return -3715072
        }
        throw NullPointerException()
    }

    @JvmStatic
    fun getGuidanceTypeName(type: Int): String {
        // Unknown types yield the four-letter string "null", not a Kotlin null, so callers that
        // compare against null will not catch them.
        when (type) {
            1 -> return "CONTINUE"
            2 -> return "ARRIVAL_INDOOR"
            3 -> return "ARRIVAL"
            4 -> return "STOP"
        }
        return "null"

    }

    @JvmStatic
    fun TextView.applyTextSizeFromView(paddingTop: Int, textView: TextView, orEnd: Int?, paddingBottom: Int?) {
        // paddingTop is read as a dimension resource id, and its pixel size is passed on with the
        // other arguments.
        val textSize = resources.getDimension(paddingTop)
        setRippleBackground(textView, orEnd, paddingBottom, textSize)
    }

    override fun create(container: ComponentContainer): Any {
        return RouteLevelColors.INSTANCE.create(container)
    }

}
