/*
 * Exposes the NativeIIndexBuffer behind an index buffer source.
 */
package app.map.draw;

import com.sysazo.components.map3.render.ndk.mapengine.NativeIIndexBuffer;

import org.jetbrains.annotations.NotNull;

public interface IndexBufferSource {
    @NotNull
    NativeIIndexBuffer getNative();
}
