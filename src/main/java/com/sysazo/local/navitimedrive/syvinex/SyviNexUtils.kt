/*
 * Builds one shared SyviNexResource of colors, drawables, URL flags and location icons for the
 * app's dress-up theming. dress creates and caches the instance on first use and fills it with app
 * defaults. setUp refills the same instance from a SyviNexJson and an item directory. update sets
 * every entry by trying the item's image file first where there is one, then the JSON value, then
 * an app resource. The small create* and load* helpers decode files with density scaling and build
 * tinted, tiled, rounded or ripple drawables for update.
 */
package com.sysazo.local.navitimedrive.syvinex

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.util.DisplayMetrics

import java.io.File

import androidx.core.content.ContextCompat

import com.sysazo.local.navitimedrive.R

/**
 * Builds and holds the single SyviNexResource, filling each entry from the dress-up item's files
 * or JSON and falling back to app resources when they are absent.
 */
object SyviNexUtils {

    /**
     * Directory joined onto the item root in loadUser3DIcon; it must exist as a directory before
     * either 3D file is checked.
     */
    private const val USER_LOCATION_ROOT = "/location"
    /**
     * These paths start with a slash and are appended directly to the item root string, so the
     * root is expected without a trailing slash.
     */
    private const val USER_LOCATION_2D_FILE_ENABLE = "/location/current_location.png"
    private const val USER_LOCATION_2D_FILE_DISABLE = "/location/current_location_gray.png"

    /**
     * If this thumbnail cannot be decoded, update clears the thumbnail and both location icons,
     * even when the icon files exist.
     */
    private const val USER_LOCATION_THUMBNAIL = "/location/current_location_setting_image.png"
    /**
     * Bare names with no leading slash or extension: loadUser3DIcon joins them to the directory
     * with "/" and also passes them unchanged into User3dIcon.
     */
    private const val USER_LOCATION_3D_FILE_ENABLE = "current_location_3d"
    private const val USER_LOCATION_3D_FILE_DISABLE = "current_location_3d_gray"

    /**
     * One pattern file serves both the side and the bottom tab menu background.
     */
    private const val TAB_MENU_BG_PATTERN = "/image/tab_menu_bg_pattern.png"

    /**
     * Per-tab images; any missing one falls back to the app's vector icon, tinted with the
     * unselected or selected menu color.
     */
    private const val TAB_MENU_BUTTON_MAP = "/image/tab_menu_button_map.png"
    private const val TAB_MENU_BUTTON_MAP_SELECTED = "/image/tab_menu_button_map_selected.png"
    private const val TAB_MENU_BUTTON_ROUTE = "/image/tab_menu_button_route.png"
    private const val TAB_MENU_BUTTON_ROUTE_SELECTED = "/image/tab_menu_button_route_selected.png"
    private const val TAB_MENU_BUTTON_TRAFFIC = "/image/tab_menu_button_traffic.png"
    private const val TAB_MENU_BUTTON_TRAFFIC_SELECTED = "/image/tab_menu_button_traffic_selected.png"
    private const val TAB_MENU_BUTTON_TRIP = "/image/tab_menu_button_trip.png"
    private const val TAB_MENU_BUTTON_TRIP_SELECTED = "/image/tab_menu_button_trip_selected.png"
    private const val TAB_MENU_BUTTON_OTHER = "/image/tab_menu_button_other.png"
    private const val TAB_MENU_BUTTON_OTHER_SELECTED = "/image/tab_menu_button_other_selected.png"

    /**
     * Item image for the main button; update wraps it in a ripple before storing it.
     */
    private const val MAIN_BUTTON_IMAGE = "/image/main_button_image.png"
    private const val CURRENT_BUTTON = "/image/current_button.png"

    // 経路検索画面
    private const val ROUTE_SEARCH_BG_PATTERN = "/image/route_search_bg_pattern.png"

    // マイページ
    private const val MY_PAGE_HEADER = "/image/my_page_header_image.png"
    private const val MY_PAGE_PROFILE = "/image/my_page_profile_icon.png"

    @Volatile
    private var syviNexRes: SyviNexResource? = null

    /**
     * 着せ替えに関する [SyviNexResource] を取得.
     */
    @JvmStatic
    @Synchronized
    fun dress(activity: Context): SyviNexResource {
        // Returns the cached instance when present. Otherwise it creates one, stores it in the
        // field, and fills it with defaults (no JSON, no item directory) in the same locked call.
        return syviNexRes ?: run {
            SyviNexResource().also { syviNexRes ->
                this.syviNexRes = syviNexRes
                update(syviNexRes, activity, null)
            }
        }
    }

    /**
     * 着せ替え状態セットアップ.
     */
    fun setUp(activity: Context, syviNexJson: SyviNexJson? = null, itemDir: String? = null) {
        // On the first call, dress() has already filled the resource with defaults, so update runs
        // twice: once with defaults, then with syviNexJson.
        update(dress(activity), activity, syviNexJson, itemDir)
    }

    /**
     * Uses the ripple_effect color over the given drawable. With a null mask, the ripple is
     * bounded by the content drawable's own shape.
     */
    private fun toRipple(context: Context, drawable: Drawable): RippleDrawable {
        val color = ContextCompat.getColor(context, R.color.ripple_effect).let {
            ColorStateList.valueOf(it)
        }
        return RippleDrawable(color, drawable, null)
    }

    /**
     * Loads an app vector and tints it with a color resource, so the unselected and selected
     * defaults differ only in tint.
     */
    private fun createDefaultMenu(context: Context, drawableResId: Int, colorResId: Int): Drawable? {
        return ContextCompat.getDrawable(context, drawableResId)?.also {
            it.setTint(ContextCompat.getColor(context, colorResId))
        }
    }

    /**
     * Decodes with a source density of 240 instead of the default, then repeats the bitmap on both
     * axes so it tiles across the view rather than stretching.
     */
    private fun createPattern(context: Context, path: String): BitmapDrawable? {
        return createBitmapDrawable(context, path, 240)?.also {
            it.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        }
    }

    /**
     * Solid rounded rectangle, with the radius from action_button_round, wrapped in the shared
     * ripple.
     */
    private fun createActionButton(context: Context, color: Int): Drawable {
        val dimen = context.resources.getDimensionPixelSize(R.dimen.action_button_round).toFloat()
        return GradientDrawable().apply {
            cornerRadius = dimen
            setColor(color)
        }.let {
            toRipple(context, it)
        }
    }

    /**
     * A StateListDrawable uses the first entry whose state set matches, so the three entries below
     * must stay in this order.
     */
    private fun createMainButton(context: Context, color: Int): Drawable {
        val stateListDrawable = StateListDrawable()

        val dimen = context.resources.getDimensionPixelSize(R.dimen.main_button_round).toFloat()

        // Scales the color's own alpha, e.g. an opaque color (alpha 255) becomes 255 × 0.3 = 76.5,
        // rounded to 77.
        val disabledColor = alpha(color, 0.3f)
        // A negative attribute matches any state in which the view is not enabled, so disabled
        // views always get the faded fill.
        stateListDrawable.addState(
            intArrayOf(
                -android.R.attr.state_enabled
            ),
            GradientDrawable().apply {
                cornerRadius = dimen
                setColor(disabledColor)
            }
        )

        // Matches only when enabled, pressed and focused all hold at once; any other enabled state
        // falls through to the next entry.
        stateListDrawable.addState(
            intArrayOf(
                android.R.attr.state_enabled,
                android.R.attr.state_pressed,
                android.R.attr.state_focused
            ),
            GradientDrawable().apply {
                cornerRadius = dimen
                setColor(color)
            }
        )

        // An empty state set matches every state, so this catch-all must stay last; it uses the
        // same full color as the entry above.
        stateListDrawable.addState(
            intArrayOf(),
            GradientDrawable().apply {
                cornerRadius = dimen
                setColor(color)
            }
        )
        return toRipple(context, stateListDrawable)
    }

    /**
     * カラーコードに [Float] で透明度を適用する
     */
    private fun alpha(color: Int, alpha: Float?): Int {
        return if (alpha == null) {
            color
        } else {
            // Multiplies the existing alpha rather than replacing it, e.g. alpha 128 with factor
            // 0.5 gives 64. RGB is taken by shifting and masking the low 24 bits.
            val newAlpha = Math.round(Color.alpha(color) * alpha)
            Color.argb(newAlpha, color shr 16 and 0xFF, color shr 8 and 0xFF, color and 0xFF)
        }
    }

    /**
     * Null whenever createBitmap cannot decode the path. Callers use that null to fall through to
     * the next source.
     */
    private fun createBitmapDrawable(context: Context, path: String, inDensity: Int = DisplayMetrics.DENSITY_XXHIGH): BitmapDrawable? {
        return createBitmap(context, path, inDensity)?.let {
            BitmapDrawable(context.resources, it)
        }
    }

    /**
     * With inScaled set, BitmapFactory scales from inDensity to the device density, e.g. a 300 px
     * image at DENSITY_XXHIGH (480) decodes to 150 px on a 240 dpi screen. decodeFile returns null
     * for a missing or unreadable file.
     */
    private fun createBitmap(context: Context, path: String, inDensity: Int = DisplayMetrics.DENSITY_XXHIGH): Bitmap? {
        return BitmapFactory.Options().run {
            inScaled = true
            inTargetDensity = context.resources.displayMetrics.densityDpi
            this.inDensity = inDensity
            BitmapFactory.decodeFile(path, this)
        }
    }

    /**
     * Needs both item bitmaps and the app's navigator resource; if any of the three is null, the
     * result is null. The navigator image always comes from the app, never from the item.
     */
    private fun loadUser2DIcon(context: Context, root: String?): SyviNexResource.Option.User2dIcon? {
        return createBitmap(context, "$root$USER_LOCATION_2D_FILE_ENABLE")?.let { enable ->
            createBitmap(context, "$root$USER_LOCATION_2D_FILE_DISABLE")?.let { disable ->
                BitmapFactory.decodeResource(context.resources, R.drawable.user_location_navigator)?.let { navi ->
                    SyviNexResource.Option.User2dIcon(enable, disable, navi)
                }
            }
        }
    }

    /**
     * Checks only that the directory and both files exist, without decoding them, and returns the
     * directory plus the bare file names.
     */
    private fun loadUser3DIcon(context: Context, root: String?): SyviNexResource.Option.User3dIcon? {
        return "$root$USER_LOCATION_ROOT"
            .takeIf { File(it).isDirectory }
            ?.let { path ->
                val enable = "$path/$USER_LOCATION_3D_FILE_ENABLE"
                val disable = "$path/$USER_LOCATION_3D_FILE_DISABLE"
                if (File(enable).exists() && File(disable).exists()) {
                    SyviNexResource.Option.User3dIcon(
                        path,
                        USER_LOCATION_3D_FILE_ENABLE,
                        USER_LOCATION_3D_FILE_DISABLE
                    )
                } else null
            }
    }

    /**
     * A null string, or one Color.parseColor rejects, gives null, so callers treat a malformed
     * JSON color the same as a missing one.
     */
    private fun String?.toColorInt(): Int? {
        return this?.let {
            try {
                Color.parseColor(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }

    /**
     * Null propagates from toColorInt, so an invalid color string still lets the resource fallback
     * run.
     */
    private fun String.toColorDrawable(): ColorDrawable? {
        return toColorInt()?.let { ColorDrawable(it) }
    }

    /**
     * Every field is reassigned on each call, so nothing from a previously applied item survives.
     * With no syviNexJson, and itemDir null or without the files, all values come from app
     * resources.
     */
    private fun update(syviNexRes: SyviNexResource, context: Context, syviNexJson: SyviNexJson? = null, itemDir: String? = null) {
        // Without syviNexJson, the id is empty and both versions are 0.
        syviNexRes.itemId = syviNexJson?.itemId.orEmpty()
        syviNexRes.itemVersion = syviNexJson?.itemVersion ?: 0
        syviNexRes.dressFormatVersion = syviNexJson?.dressFormatVersion ?: 0
        syviNexRes.colors.common.also { common ->
            common.mainColor.set(syviNexJson?.colors?.common?.mainColor?.toColorInt() ?: ContextCompat.getColor(context, R.color.guideline_main_color))
            // Both variants are derived from mainColor when it parses, e.g. an opaque mainColor
            // gives alpha 128 here (127.5 rounded) and 38 for selected (38.25). The *_disable and
            // *_selected resources are used only when mainColor is absent or invalid.
            common.mainDisableColor.set(syviNexJson?.colors?.common?.mainColor?.toColorInt()?.let { alpha(it, 0.5f) } ?: ContextCompat.getColor(context, R.color.guideline_main_color_disable))
            common.mainSelectedColor.set(syviNexJson?.colors?.common?.mainColor?.toColorInt()?.let { alpha(it, 0.15f) } ?: ContextCompat.getColor(context, R.color.guideline_main_color_selected))
            common.headerColor.set(syviNexJson?.colors?.common?.headerColor?.toColorInt() ?: ContextCompat.getColor(context, R.color.guideline_toolbar_color))
            // The status bar reuses headerColor from the JSON; only the resource fallback differs
            // from the header's.
            common.statusBarColor.set(syviNexJson?.colors?.common?.headerColor?.toColorInt() ?: ContextCompat.getColor(context, R.color.status_bar_default))

            // Order is: the item's tiled pattern, then a solid JSON color, then the app color.
            // Side and bottom each call createPattern separately, so each gets its own drawable
            // object.
            common.tabMenuSideBgColor.set(
                createPattern(context, "$itemDir$TAB_MENU_BG_PATTERN")
                    ?: syviNexJson?.colors?.common?.tabMenuBgColor?.toColorDrawable()
                    ?: ContextCompat.getDrawable(context, R.color.common_main_menu_background_color)
            )
            common.tabMenuBottomBgColor.set(
                createPattern(context, "$itemDir$TAB_MENU_BG_PATTERN")
                    ?: syviNexJson?.colors?.common?.tabMenuBgColor?.toColorDrawable()
                    ?: ContextCompat.getDrawable(context, R.color.common_main_menu_background_color)
            )

            // Text colors come only from the JSON or from resources; the item files play no part
            // here.
            common.tabMenuTextColor.set(
                syviNexJson?.colors?.common?.tabMenuTextColor?.toColorInt()
                    ?: ContextCompat.getColor(context, R.color.common_main_menu_unselect_color)
            )
            common.tabMenuTextColorSelected.set(
                syviNexJson?.colors?.common?.tabMenuTextColorSelected?.toColorInt()
                    ?: ContextCompat.getColor(context, R.color.common_main_menu_selected_color)
            )

            // The fallback tint uses the menu color resources, not the JSON tabMenuTextColor, so a
            // JSON-only item does not recolor the default icons.
            common.tabMenuButtonMap.set(
                createBitmapDrawable(context, "$itemDir$TAB_MENU_BUTTON_MAP")
                    ?: createDefaultMenu(context, R.drawable.vector_bottom_tab_map, R.color.common_main_menu_unselect_color)
            )
            common.tabMenuButtonMapSelected.set(
                createBitmapDrawable(context, "$itemDir$TAB_MENU_BUTTON_MAP_SELECTED")
                    ?: createDefaultMenu(context, R.drawable.vector_bottom_tab_map, R.color.common_main_menu_selected_color)
            )
            common.tabMenuButtonRoute.set(
                createBitmapDrawable(context, "$itemDir$TAB_MENU_BUTTON_ROUTE")
                    ?: createDefaultMenu(context, R.drawable.vector_bottom_tab_route, R.color.common_main_menu_unselect_color)
            )
            common.tabMenuButtonRouteSelected.set(
                createBitmapDrawable(context, "$itemDir$TAB_MENU_BUTTON_ROUTE_SELECTED")
                    ?: createDefaultMenu(context, R.drawable.vector_bottom_tab_route, R.color.common_main_menu_selected_color)
            )
            common.tabMenuButtonTraffic.set(
                createBitmapDrawable(context, "$itemDir$TAB_MENU_BUTTON_TRAFFIC")
                    ?: createDefaultMenu(context, R.drawable.vector_bottom_tab_traffic_map, R.color.common_main_menu_unselect_color)
            )
            common.tabMenuButtonTrafficSelected.set(
                createBitmapDrawable(context, "$itemDir$TAB_MENU_BUTTON_TRAFFIC_SELECTED")
                    ?: createDefaultMenu(context, R.drawable.vector_bottom_tab_traffic_map, R.color.common_main_menu_selected_color)
            )
            common.tabMenuButtonTrip.set(
                createBitmapDrawable(context, "$itemDir$TAB_MENU_BUTTON_TRIP")
                    ?: createDefaultMenu(context, R.drawable.vector_bottom_tab_travel, R.color.common_main_menu_unselect_color)
            )
            common.tabMenuButtonTripSelected.set(
                createBitmapDrawable(context, "$itemDir$TAB_MENU_BUTTON_TRIP_SELECTED")
                    ?: createDefaultMenu(context, R.drawable.vector_bottom_tab_travel, R.color.common_main_menu_selected_color)
            )
            common.tabMenuButtonOther.set(
                createBitmapDrawable(context, "$itemDir$TAB_MENU_BUTTON_OTHER")
                    ?: createDefaultMenu(context, R.drawable.vector_bottom_tab_other, R.color.common_main_menu_unselect_color)
            )
            common.tabMenuButtonOtherSelected.set(
                createBitmapDrawable(context, "$itemDir$TAB_MENU_BUTTON_OTHER_SELECTED")
                    ?: createDefaultMenu(context, R.drawable.vector_bottom_tab_other, R.color.common_main_menu_selected_color)
            )

            // Three tiers: the item image wrapped in a ripple, then a state-list button built from
            // mainButtonBgColor, then the app background drawable.
            common.mainButton.set(
                createBitmapDrawable(context, "$itemDir$MAIN_BUTTON_IMAGE")?.let { toRipple(context, it) }
                    ?: syviNexJson?.colors?.common?.mainButtonBgColor?.toColorInt()?.let { createMainButton(context, it) }
                    ?: ContextCompat.getDrawable(context, R.drawable.main_btn_background)
            )
            // The raw color is kept separately from the drawable above; it is set even when the
            // item image supplies the button drawable.
            common.mainButtonColor.set(
                syviNexJson?.colors?.common?.mainButtonBgColor?.toColorInt()
                    ?: ContextCompat.getColor(context, R.color.btn_color_orange)
            )

            // Built from mainColor, not mainButtonBgColor, so a JSON with only a button color
            // still gets the default action button.
            common.actionButton.set(
                syviNexJson?.colors?.common?.mainColor?.toColorInt()?.let { createActionButton(context, it) }
                    ?: ContextCompat.getDrawable(context, R.drawable.bottom_action_button_background)
            )

            // Depends only on whether any syviNexJson was given, not on its contents.
            common.selectedTabIndicatorColor.set(
                if (syviNexJson == null) {
                    ContextCompat.getColor(context, R.color.guideline_main_color)
                } else {
                    ContextCompat.getColor(context, R.color.guideline_contents_color_white)
                }
            )
        }

        // Same tiering as the tab menu: the item's tiled pattern, then a solid JSON background
        // color, then the app color.
        syviNexRes.colors.route.also { route ->
            route.routeSearchBgPattern.set(
                createPattern(context, "$itemDir$ROUTE_SEARCH_BG_PATTERN")
                    ?: syviNexJson?.colors?.route?.bgColor?.toColorDrawable()
                    ?: ContextCompat.getDrawable(context, R.color.contents_background)
            )
            // The alpha is applied only when the color parses; a null alpha leaves the color
            // unchanged. A missing or invalid color drops to the resource, and the alpha is then
            // ignored.
            route.addViaButtonColor.set(
                syviNexJson?.colors?.route?.let {
                    it.addViaButtonColor?.toColorInt()?.let { color ->
                        alpha(color, it.addViaButtonAlpha)
                    }
                } ?: ContextCompat.getColor(context, R.color.text_main_color)
            )

            // Each routePoint entry pairs a JSON color with its own alpha factor, and falls back
            // to the resource when routePoint or its color is missing.
            route.routePoint.also { point ->
                point.hintColor.set(
                    syviNexJson?.colors?.route?.routePoint?.let {
                        it.hintColor?.toColorInt()?.let { color ->
                            alpha(color, it.hintAlpha)
                        }
                    } ?: ContextCompat.getColor(context, R.color.text_hint)
                )
                point.textColor.set(
                    syviNexJson?.colors?.route?.routePoint?.let {
                        it.textColor?.toColorInt()?.let { color ->
                            alpha(color, it.textAlpha)
                        }
                    } ?: ContextCompat.getColor(context, R.color.text_black)
                )
                // The frame stroke is read from the JSON borderColor and borderAlpha pair.
                point.frameStroke.set(
                    syviNexJson?.colors?.route?.routePoint?.let {
                        it.borderColor?.toColorInt()?.let { color ->
                            alpha(color, it.borderAlpha)
                        }
                    } ?: ContextCompat.getColor(context, R.color.guideline_btn_border_color_gray)
                )
                point.frameSolid.set(
                    syviNexJson?.colors?.route?.routePoint?.let {
                        it.backgroundColor?.toColorInt()?.let { color ->
                            alpha(
                                color,
                                it.backgroundAlpha
                            )
                        }
                    } ?: ContextCompat.getColor(context, R.color.guideline_contents_color_white)
                )
                point.deleteIconColor.set(
                    syviNexJson?.colors?.route?.routePoint?.let {
                        it.deleteIconColor?.toColorInt()?.let { color ->
                            alpha(color, it.deleteIconAlpha)
                        }
                    } ?: ContextCompat.getColor(context, R.color.vector_color)
                )
                point.dragIconColor.set(
                    syviNexJson?.colors?.route?.routePoint?.let {
                        it.dragIconColor?.toColorInt()?.let { color ->
                            alpha(color, it.dragIconAlpha)
                        }
                    } ?: ContextCompat.getColor(context, R.color.guideline_contents_color_black)
                )
            }

            route.setting.also { setting ->
                setting.textColor.set(
                    syviNexJson?.colors?.route?.setting?.let {
                        it.textColor?.toColorInt()?.let { color ->
                            alpha(color, it.textAlpha)
                        }
                    } ?: ContextCompat.getColor(context, R.color.text_black)
                )
                setting.iconColor.set(
                    syviNexJson?.colors?.route?.setting?.let {
                        it.iconColor?.toColorInt()?.let { color ->
                            alpha(color, it.iconAlpha)
                        }
                    } ?: ContextCompat.getColor(context, R.color.guideline_contents_color_black)
                )
                // Unlike the other setting entries, the divider is stored as a ColorDrawable,
                // built after the color is resolved.
                setting.dividerColor.set(
                    ColorDrawable(
                        syviNexJson?.colors?.route?.setting?.let {
                            it.dividerColor?.toColorInt()?.let { color ->
                                alpha(color, it.dividerAlpha)
                            }
                        } ?: ContextCompat.getColor(context, R.color.list_divider_color)
                    )
                )
            }
        }

        // The current-location button comes from the item image with a ripple, else from the app's
        // selector drawable; the JSON has no entry for it.
        syviNexRes.colors.fab.set(
            createBitmapDrawable(context, "$itemDir$CURRENT_BUTTON")?.let {
                toRipple(context, it)
            } ?: ContextCompat.getDrawable(context, R.drawable.fab_map_current_selector)
        )

        // Both My Page images come only from item files. The profile fallback is a color resource
        // loaded as a drawable.
        syviNexRes.colors.mypage.also { mypage ->
            mypage.myPageHeader.set(
                createBitmapDrawable(context, "$itemDir$MY_PAGE_HEADER")
                    ?: ContextCompat.getDrawable(context, R.drawable.my_page_header_background_default)
            )
            mypage.myPageProfile.set(
                createBitmapDrawable(context, "$itemDir$MY_PAGE_PROFILE")
                    ?: ContextCompat.getDrawable(context, R.color.guideline_contents_color_white_alpha_90)
            )
        }

        // Both URL flags default to false whenever the JSON or its urls block is absent.
        syviNexRes.urls.also { urls ->
            urls.top.set(syviNexJson?.urls?.top ?: false)
            urls.route.set(syviNexJson?.urls?.route ?: false)
        }

        // The thumbnail file gates the whole option block, and every branch assigns all three
        // fields, so no earlier item's icons survive.
        syviNexRes.option.also { option ->
            val thumbnail = createBitmap(context, "$itemDir$USER_LOCATION_THUMBNAIL")
            if (thumbnail != null) {
                val user2DIcon: SyviNexResource.Option.User2dIcon? = loadUser2DIcon(context, itemDir)
                val user3DIcon: SyviNexResource.Option.User3dIcon? = loadUser3DIcon(context, itemDir)
                // The thumbnail is kept only if at least one icon loaded. For example, a directory
                // with the thumbnail and both 3D files but no gray 2D image keeps the thumbnail,
                // leaves the 2D icon null and sets the 3D icon.
                option.thumbnail = if (user2DIcon != null || user3DIcon != null) {
                    thumbnail
                } else null

                option.user2dIcon = user2DIcon
                option.user3dIcon = user3DIcon
            } else {
                option.thumbnail = null
                option.user2dIcon = null
                option.user3dIcon = null
            }
        }
    }
}
