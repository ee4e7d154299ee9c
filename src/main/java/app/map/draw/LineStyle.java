/*
 * A Renderable line with arrow and cap switches and its LineGeometry.
 */
package app.map.draw;

import org.jetbrains.annotations.NotNull;

public interface LineStyle extends Renderable {

    void setUseArrow(boolean useArrow);

    void setUseCap(boolean useCap);

    @NotNull
    LineGeometry getGeometry();
}
