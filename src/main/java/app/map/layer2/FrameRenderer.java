package app.map.layer2;

import app.map.draw.RenderContext;

/**
 * A renderer that draws one frame of the map scene into the given drawing context.
 */
public interface FrameRenderer {

    void drawScene(RenderContext renderContext);
}
