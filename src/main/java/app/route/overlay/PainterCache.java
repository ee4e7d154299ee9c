/*
 * Abstract painter source with a public map from integer keys to stroke painters.
 */
package app.route.overlay;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import java.util.HashMap;

public abstract class PainterCache {

    public HashMap<Integer, INTNvGLStrokePainter> painterMap = new HashMap<>();

    public abstract INTNvGLStrokePainter createPainter();

}
