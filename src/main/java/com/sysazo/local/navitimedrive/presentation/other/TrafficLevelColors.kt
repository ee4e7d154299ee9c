/*
 * Maps traffic categories to congestion levels 1 to 3 and each level to a fill and a stroke color,
 * alongside a binding label setter, a property-reference builder and a Firebase component factory
 * that delegates to RouteLevelColors. The levels toTrafficLevel returns are exactly the ones the
 * two color getters accept.
 */
package com.sysazo.local.navitimedrive.presentation.other

import android.view.View
import androidx.annotation.ColorInt
import com.sysazo.local.navitimedrive.presentation.debugmenu.RouteLevelColors
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6TrafficPaintSelector.NTRs6TrafficCategory
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import app.databinding.ItemVehicleRegisterStrokeLayoutBinding
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty1

object TrafficLevelColors : ComponentFactory<Any> {

    /**
     * Wraps a PropertyReference1Impl for owner, name and signature in Reflection.property1 to get
     * a KProperty1.
     */
    @JvmStatic
    fun propertyReference(owner: Class<*>, name: String, signature: String, flags: Int): KProperty1<*, *> =
        Reflection.property1(PropertyReference1Impl(owner, name, signature, flags))

    /**
     * Resolves resId through the view's resources and hands the string to the binding as its
     * label.
     */
    @JvmStatic
    fun setStringResource(view: View, resId: Int, binding: ItemVehicleRegisterStrokeLayoutBinding) {
        binding.setLabel(view.resources.getString(resId))
    }

    // 1: congested, 2: crowded, 3: otherwise
    @JvmStatic
    fun toTrafficLevel(category: NTRs6TrafficCategory): Int = when (category) {
        NTRs6TrafficCategory.REALTIME_CONGESTED,
        NTRs6TrafficCategory.PREDICTION_CONGESTED -> 1
        NTRs6TrafficCategory.REALTIME_CROWDED,
        NTRs6TrafficCategory.PREDICTION_CROWDED -> 2
        else -> 3
    }

    /**
     * Level 3 yields 0, which has zero alpha, so that road gets no visible fill; any level outside
     * 1 to 3 throws NullPointerException.
     */
    @JvmStatic
    @ColorInt
    fun getCongestionFillColor(level: Int): Int = when (level) {
        1 -> 0xfffe5050.toInt()
        2 -> 0xfffec74f.toInt()
        3 -> 0x00000000
        else -> throw java.lang.NullPointerException()
    }

    /**
     * Same level rules as the fill color, including the zero-alpha level 3 and the exception, with
     * its own value per level.
     */
    @JvmStatic
    @ColorInt
    fun getCongestionStrokeColor(level: Int): Int = when (level) {
        1 -> 0xfffd0000.toInt()
        2 -> 0xfffeae02.toInt()
        3 -> 0x00000000
        else -> throw java.lang.NullPointerException()
    }

    override fun create(container: ComponentContainer): Any = RouteLevelColors.INSTANCE.create(container)

}
