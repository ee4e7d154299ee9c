/*
 * A CollisionEvent that carries a text and a screen point, either of which may be null.
 */
package app.map.draw;

import android.graphics.PointF;

import org.jetbrains.annotations.Nullable;

public final class TextLabel implements CollisionEvent {

    public final PointF position;

    @Nullable
    public final String text;


    public TextLabel(@Nullable String text,@Nullable PointF position) {
        this.text = text;
        this.position = position;
    }


}
