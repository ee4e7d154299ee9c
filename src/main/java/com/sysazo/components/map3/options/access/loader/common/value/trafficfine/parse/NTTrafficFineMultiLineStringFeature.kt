/*
 * Reads one detailed congestion section from GeoJSON. The geometry getter never returns null. The
 * property getter parses the feature's properties into an NTTrafficFineProperty with a new Gson
 * instance on every read, so a caller that reads it often can keep the result.
 */
package com.sysazo.components.map3.options.access.loader.common.value.trafficfine.parse

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonFeature
import com.sysazo.components.map3.render.manager.common.type.NTMultiLineStringGeometry

/**
 * 詳細渋滞区間のFeature (MultiLineString).
 */
class NTTrafficFineMultiLineStringFeature : NTAbstractGeoJsonFeature() {

    /**
     * Gson fills this from the "geometry" member. It stays null when that member is absent.
     */
    @SerializedName("geometry")
    private var geometry: NTMultiLineStringGeometry? = null

    /** 詳細渋滞区間の形状 (no lines when the feature has no geometry) */
    val multiLineStringGeometry: NTMultiLineStringGeometry
        get() = geometry ?: NTMultiLineStringGeometry()

    /** 詳細渋滞区間のプロパティ, read from the feature's properties */
    val trafficFineProperty: NTTrafficFineProperty
        get() = Gson().fromJson(properties ?: JsonObject(), NTTrafficFineProperty::class.java)
}
