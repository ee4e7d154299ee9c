/*
 * Pairs an owner object with a list of stroke painters so they can be destroyed together.
 */
package app.segment;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import java.util.List;

import app.map.draw.RenderContext;

public final class PainterGroup {
    public Object owner;
    public List<INTNvGLStrokePainter> painters;

    public PainterGroup(Object owner, List<INTNvGLStrokePainter> painters) {
        this.owner = owner;
        this.painters = painters;
    }

    /**
     * Needs a non-null list; the painters are destroyed in order and stay in the list afterwards.
     */
    public final void destroyPainters(RenderContext rc) {
        for (INTNvGLStrokePainter painter : this.painters) {
            painter.destroy(rc);
        }
    }
}
