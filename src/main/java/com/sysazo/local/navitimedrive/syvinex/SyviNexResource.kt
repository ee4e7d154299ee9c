/*
 * Holds one dress-up theme: an item id with two version numbers, optional icon and thumbnail
 * images, and nested groups of colors and drawables. The color, drawable and flag slots are
 * data-binding observables, so views bound to them update when set() is called on the same
 * instance. Because the properties holding these observables are vals, a new theme is applied by
 * setting the values inside them, not by swapping objects. A data-class copy() passes the same
 * observable instances along, so a copy and its source share and change them together.
 */
package com.sysazo.local.navitimedrive.syvinex

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

/**
 * 着せ替えリソース.
 */
data class SyviNexResource(
    var itemId: String = "",
    var itemVersion: Int = 0,
    var dressFormatVersion: Int = 0,

    val option: Option = Option(),
    val colors: Colors = Colors(),
    val urls: Urls = Urls()
) {

    /**
     * The three properties are mutable and nullable, and null means that image set or thumbnail is
     * absent. Each one can be assigned on its own after construction.
     */
    data class Option(
        var user2dIcon: User2dIcon? = null,
        var user3dIcon: User3dIcon? = null,
        var thumbnail: Bitmap? = null
    ) {

        /**
         * All three bitmaps are non-null constructor parameters, so a 2D icon exists only as a
         * complete set of enable, disable and navigator images.
         */
        data class User2dIcon(
            val enable: Bitmap,
            val disable: Bitmap,
            val navigator: Bitmap
        )

        /**
         * The model and both state entries are plain strings, stored exactly as given with no
         * parsing or checking here.
         */
        data class User3dIcon(
            val model: String,
            val enable: String,
            val disable: String
        )
    }

    /**
     * Colors groups the common, route and my-page slots plus the fab drawable, and a freshly built
     * instance creates all of its nested groups through their defaults.
     */
    data class Colors(
        val common: Common = Common(),
        val route: Route = Route(),
        val fab: ObservableField<Drawable> = ObservableField(),
        val mypage: MyPage = MyPage()
    ) {

        /**
         * Until set, each ObservableInt reads 0 and each ObservableField<Drawable> reads null, so
         * bound views must cope with a theme that has not been applied yet.
         */
        data class Common(
            val mainColor: ObservableInt = ObservableInt(),
            val mainDisableColor: ObservableInt = ObservableInt(),
            val mainSelectedColor: ObservableInt = ObservableInt(),
            val headerColor: ObservableInt = ObservableInt(),
            val statusBarColor: ObservableInt = ObservableInt(),
            val tabMenuBottomBgColor: ObservableField<Drawable> = ObservableField(),
            val tabMenuSideBgColor: ObservableField<Drawable> = ObservableField(),
            val tabMenuTextColor: ObservableInt = ObservableInt(),
            val tabMenuTextColorSelected: ObservableInt = ObservableInt(),
            val tabMenuButtonMap: ObservableField<Drawable> = ObservableField(),
            val tabMenuButtonMapSelected: ObservableField<Drawable> = ObservableField(),
            val tabMenuButtonRoute: ObservableField<Drawable> = ObservableField(),
            val tabMenuButtonRouteSelected: ObservableField<Drawable> = ObservableField(),
            val tabMenuButtonTraffic: ObservableField<Drawable> = ObservableField(),
            val tabMenuButtonTrafficSelected: ObservableField<Drawable> = ObservableField(),
            val tabMenuButtonTrip: ObservableField<Drawable> = ObservableField(),
            val tabMenuButtonTripSelected: ObservableField<Drawable> = ObservableField(),
            val tabMenuButtonOther: ObservableField<Drawable> = ObservableField(),
            val tabMenuButtonOtherSelected: ObservableField<Drawable> = ObservableField(),
            val mainButton: ObservableField<Drawable> = ObservableField(),
            val mainButtonColor: ObservableInt = ObservableInt(),
            val actionButton: ObservableField<Drawable> = ObservableField(),
            val selectedTabIndicatorColor: ObservableInt = ObservableInt()
        )

        /**
         * Route nests the RoutePoint and Setting groups, which follow the same set-in-place rule
         * as the outer groups.
         */
        data class Route(
            val routeSearchBgPattern: ObservableField<Drawable> = ObservableField(),
            val addViaButtonColor: ObservableInt = ObservableInt(),
            val routePoint: RoutePoint = RoutePoint(),
            val setting: Setting = Setting()
        ) {

            // All six slots are plain ints, covering the text, hint, frame and icon colors of a
            // route point field.
            data class RoutePoint(
                val hintColor: ObservableInt = ObservableInt(),
                val textColor: ObservableInt = ObservableInt(),
                val frameStroke: ObservableInt = ObservableInt(),
                val frameSolid: ObservableInt = ObservableInt(),
                val deleteIconColor: ObservableInt = ObservableInt(),
                val dragIconColor: ObservableInt = ObservableInt()
            )

            // This group mixes two int colors with a single Drawable slot named dividerColor.
            data class Setting(
                val textColor: ObservableInt = ObservableInt(),
                val iconColor: ObservableInt = ObservableInt(),
                val dividerColor: ObservableField<Drawable> = ObservableField()
            )
        }

        /**
         * Both my-page slots are drawables and stay null until something sets them.
         */
        data class MyPage(
            val myPageHeader: ObservableField<Drawable> = ObservableField(),
            val myPageProfile: ObservableField<Drawable> = ObservableField()
        )
    }

    /**
     * Both are observable booleans that start false rather than holding strings, and calling set
     * on them notifies any bound views.
     */
    data class Urls(
        val top: ObservableBoolean = ObservableBoolean(false),
        val route: ObservableBoolean = ObservableBoolean(false)
    )
}
