/*
 * Exposes a mesh's native handle, its vertex buffer, and an index buffer that may be null.
 */
package app.map.draw;

import com.sysazo.components.map3.render.ndk.mapengine.NativeIMesh;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Mesh {

    @NotNull
    NativeIMesh getNative();

    @Nullable
    IndexBufferSource getIndexBuffer();

    @NotNull
    VertexBuffer getVertexBuffer();
}
