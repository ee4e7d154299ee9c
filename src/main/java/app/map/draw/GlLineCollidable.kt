/*
 * Builds a native line collidable from a flat location list, a priority and a closed flag, and
 * forwards collision events to an optional listener. destroy clears the listener first, so any
 * later update call does nothing, and then destroys the native object.
 */
package app.map.draw

import com.sysazo.components.map3.render.ndk.mapengine.NativeICollidable
import com.sysazo.components.map3.render.ndk.mapengine.NativeLineCollidable
import com.sysazo.components.map3.render.ndk.mapengine.NativeLineCollidableBuilder
import app.map.draw.Collidable.CollidableListener

class GlLineCollidable(
    locations: List<*>,
    listener: CollidableListener?,
    priority: Long = 0L,
    isClosed: Boolean = true
) : Collidable {

    internal val nativeCollidable: NativeLineCollidable

    /**
     * Kept as a mutable copy of the constructor argument so destroy can drop it.
     */
    private var listener: CollidableListener? = listener

    init {
        val builder = NativeLineCollidableBuilder.builder()
        // The cast is unchecked because of type erasure, so a list holding non-Double items is not
        // rejected at this point. isClosed is handed to the builder together with the locations.
        @Suppress("UNCHECKED_CAST")
        builder.setLocations(locations as List<Double>, isClosed)
        builder.setPriority(priority)
        // The builder is local, so only the built native object is kept.
        nativeCollidable = builder.build()
    }

    override fun update(event: CollisionEvent) {
        listener?.update(event)
    }

    override fun destroy() {
        listener = null
        nativeCollidable.destroy()
    }

    override fun getNative(): NativeICollidable {
        return nativeCollidable
    }

}
