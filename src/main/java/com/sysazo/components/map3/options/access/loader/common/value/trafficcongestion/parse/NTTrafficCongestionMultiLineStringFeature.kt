/*
 * Reads one congestion section from GeoJSON. Gson fills the private geometry field from the
 * "geometry" member. The two getters expose that geometry and the section's properties, and each
 * falls back to an empty value when its member is missing. The property getter runs a new Gson
 * parse on each read.
 */
package com.sysazo.components.map3.options.access.loader.common.value.trafficcongestion.parse

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonFeature
import com.sysazo.components.map3.render.manager.common.type.NTMultiLineStringGeometry

/**
 * 渋滞区間のFeature (MultiLineString).
 */
class NTTrafficCongestionMultiLineStringFeature : NTAbstractGeoJsonFeature() {

    /**
     * Gson fills this by reflection. It stays null when the feature has no "geometry" member, and
     * the getter below turns that case into an empty geometry.
     */
    @SerializedName("geometry")
    private var geometry: NTMultiLineStringGeometry? = null

    /** 渋滞区間の形状 (no lines when the feature has no geometry) */
    val multiLineStringGeometry: NTMultiLineStringGeometry
        get() = geometry ?: NTMultiLineStringGeometry()

    /** 渋滞区間のプロパティ, read from the feature's properties */
    val trafficCongestionProperty: NTTrafficCongestionProperty
        get() = Gson().fromJson(properties ?: JsonObject(), NTTrafficCongestionProperty::class.java)
}
