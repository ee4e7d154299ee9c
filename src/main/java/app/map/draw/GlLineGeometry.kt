/*
 * Builds one native line geometry from several location lists and owns that native object until
 * destroy is called. Each inner list is added to the builder in the order given. An empty outer
 * list still builds a geometry, just with no locations added.
 */
package app.map.draw

import com.sysazo.components.map3.render.ndk.mapengine.NativeILineGeometry
import com.sysazo.components.map3.render.ndk.mapengine.NativeLineGeometry
import com.sysazo.components.map3.render.ndk.mapengine.NativeLineGeometryBuilder

class GlLineGeometry(
    locations: List<List<Double>>
) : LineGeometry {

    private val nativeGeometry: NativeLineGeometry

    init {
        val builder = NativeLineGeometryBuilder.builder()
        locations.forEach { builder.addLocations(it) }
        nativeGeometry = builder.build()
    }

    override fun destroy() {
        nativeGeometry.destroy()
    }

    override fun getNative(): NativeILineGeometry {
        return nativeGeometry
    }

}
