package callout;

import android.graphics.PointF;
import android.util.SizeF;

import com.sysazo.components.map3.render.layer.internal.math.NTVector2;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import java.util.EnumMap;

import app.map.draw.RenderContext;
import app.map.input.IndexedVector;
import app.map.types.ScreenAlignment;
import graphics.matrix.Matrix4;
import graphics.matrix.VertexData;
import map.overlay.TextureDrawable;

/**
 * A textured quad drawn at a screen (or, in perspective, ground) position: one texture per state
 * (normal, pressed, selected, disabled), placed by its gravity, shifted by an offset, turned,
 * scaled and faded. Markers, labels, balloons and icons draw through it. It keeps its state flags
 * (enabled, visible, selected, pressed) and tells its listener when they change or when it is
 * tapped.
 */
public class Callout {

    /** The state images of a callout. */
    public enum CalloutImageType {
        NORMAL,
        PRESSED,
        SELECTED,
        DISABLED,
        FOCUS_NORMAL,
        FOCUS_PRESSED
    }

    /** Whether a touch is down on the callout. */
    public enum TouchState {
        NONE,
        PRESSED
    }

    /** Told of the callout's changes, taps and drags. */
    public interface CalloutEventListener {
        void onChangeStatus();

        void onClick();

        void onDragStart(Callout callout, NTVector2 position);

        void onDrag(Callout callout, NTVector2 position);

        void onDragFinish(Callout callout);

        void onDragCancel();
    }

    /** Touch index of a tap. */
    public static final int TOUCH_TAP = 4;
    /** Touch index of a cancelled touch. */
    public static final int TOUCH_CANCEL = 6;

    /** Bounds that contain no point. */
    public static final VertexData EMPTY_BOUNDS = new VertexData(0.0f, 0.0f, 0.0f, 0.0f);

    public CalloutEventListener eventListener;

    /** Where the callout is drawn, before the offset. */
    public final NTVector2 position;
    /** Shift from the position, in pixels. */
    public final PointF offset = new PointF();
    public float alpha = 1.0f;
    public float rotation = 0.0f;
    public boolean rotatable = true;
    public ScreenAlignment gravity = ScreenAlignment.CENTER;
    /** Scale of the quad; x and y. */
    public final PointF markerScale = new PointF(1.0f, 1.0f);
    /** World scale of the quad (size with the zoom); x and y. */
    public final PointF markerWorldScale = new PointF(1.0f, 1.0f);

    public boolean enabled = true;
    public boolean visible = true;
    public boolean selected = false;
    public boolean clickable = true;
    public boolean draggable = true;
    /** 1 while pressed, else 0. */
    public int pressState = 0;
    public TouchState touchState = TouchState.NONE;

    /** While forceTouchMode is on, touches are tested against these bounds. */
    public VertexData forceTouchBounds = EMPTY_BOUNDS;
    public boolean forceTouchMode = false;

    /** The drawn rectangle as last computed by updateBounds. */
    public VertexData bounds = EMPTY_BOUNDS;

    private final EnumMap<CalloutImageType, TextureDrawable> textures = new EnumMap<>(CalloutImageType.class);

    public Callout(float x, float y) {
        position = new NTVector2(x, y);
    }

    public synchronized void setPosition(float x, float y) {
        position.set(x, y);
    }

    public synchronized void setPosition(PointF point) {
        position.set(point.x, point.y);
    }

    public synchronized void setOffset(PointF offset) {
        this.offset.set(offset.x, offset.y);
    }

    public synchronized void setAlignment(ScreenAlignment gravity) {
        this.gravity = gravity;
    }

    public synchronized void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public synchronized void setRotatable(boolean rotatable) {
        this.rotatable = rotatable;
    }

    public synchronized void setScale(float x, float y) {
        markerScale.set(x, y);
    }

    public synchronized void setWorldScale(float x, float y) {
        markerWorldScale.set(x, y);
    }

    public synchronized void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public synchronized void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setVisible(boolean visible) {
        setVisible(visible, true);
    }

    /**
     * Sets the visibility; with notify, a change is told to the listener.
     */
    public void setVisible(boolean visible, boolean notify) {
        boolean changed;
        synchronized (this) {
            changed = this.visible != visible;
            this.visible = visible;
        }
        if (changed && notify) {
            invalidate();
        }
    }

    /**
     * Disabling clears the press; enabling a disabled callout marks it pressed (1), as the marker
     * does. With notify, the listener is told.
     */
    public void applyEnabled(boolean enabled, boolean notify) {
        synchronized (this) {
            if (!enabled) {
                resetPressState();
            } else if (enabled != this.enabled) {
                pressState = 1;
            }
            this.enabled = enabled;
        }
        if (notify) {
            invalidate();
        }
    }

    /** As applyEnabled, telling the listener. */
    public void setEnabled(boolean enabled) {
        applyEnabled(enabled, true);
    }

    public synchronized void resetPressState() {
        pressState = 0;
        touchState = TouchState.NONE;
    }

    /** Tells the listener that the callout's state changed. */
    public void invalidate() {
        CalloutEventListener listener = eventListener;
        if (listener != null) {
            listener.onChangeStatus();
        }
    }

    /** Recomputes the drawn rectangle from the current texture, position, offset and scale. */
    public void refresh() {
        updateBounds();
    }

    public synchronized TextureDrawable getTexture(CalloutImageType type) {
        return textures.get(type);
    }

    public synchronized void setTexture(TextureDrawable texture, CalloutImageType type) {
        if (texture == null) {
            textures.remove(type);
        } else {
            textures.put(type, texture);
        }
    }

    /** The image type for the current state: disabled, pressed, selected, else normal. */
    public synchronized CalloutImageType getImageType() {
        if (!enabled) {
            return CalloutImageType.DISABLED;
        }
        if (pressState == 1) {
            return CalloutImageType.PRESSED;
        }
        if (selected) {
            return CalloutImageType.SELECTED;
        }
        return CalloutImageType.NORMAL;
    }

    /** The texture of the current state, or the normal one when that state has none. */
    public synchronized TextureDrawable getCurrentTexture() {
        TextureDrawable texture = textures.get(getImageType());
        return texture != null ? texture : textures.get(CalloutImageType.NORMAL);
    }

    /** Size of the current texture with the scale applied; 0 by 0 without a texture. */
    public synchronized SizeF getSize() {
        TextureDrawable texture = getCurrentTexture();
        if (texture == null) {
            return new SizeF(0.0f, 0.0f);
        }
        return new SizeF(texture.getWidth() * markerScale.x, texture.getHeight() * markerScale.y);
    }

    public synchronized void updateBounds() {
        TextureDrawable texture = getCurrentTexture();
        if (texture == null) {
            bounds = EMPTY_BOUNDS;
            return;
        }
        PointF anchor = texture.getAnchorOffset(gravity);
        float left = position.x + offset.x - anchor.x * markerScale.x;
        float top = position.y + offset.y - anchor.y * markerScale.y;
        bounds = new VertexData(left, top, texture.getWidth() * markerScale.x, texture.getHeight() * markerScale.y);
    }

    public synchronized VertexData getBounds() {
        updateBounds();
        return bounds;
    }

    /**
     * Draws the current texture: moved to the position plus offset, turned by the rotation,
     * scaled, and shifted so that its gravity point sits on the position. Nothing is drawn while
     * hidden or without a texture.
     */
    public synchronized void draw(RenderContext rc, NTNvProjectionCamera camera) {
        if (!visible) {
            return;
        }
        TextureDrawable texture = getCurrentTexture();
        if (texture == null) {
            return;
        }
        PointF anchor = texture.getAnchorOffset(gravity);
        Matrix4 model = Matrix4.Companion.identity();
        model.translate(position.x + offset.x, position.y + offset.y);
        if (rotatable) {
            model.rotate(rotation, -1.0f);
        }
        model.scale(markerScale.x * markerWorldScale.x, markerScale.y * markerWorldScale.y, 1.0f);
        model.translate(-anchor.x, -anchor.y);
        texture.setAlpha(alpha);
        texture.draw(rc, camera, model);
        updateBounds();
    }

    /** Releases every texture with the render context and forgets them. */
    public synchronized void dispose(RenderContext rc) {
        for (TextureDrawable texture : textures.values()) {
            texture.release(rc);
        }
        textures.clear();
    }

    /** Forgets the textures without releasing them (their GL context is gone). */
    public synchronized void unload() {
        textures.clear();
    }

    /**
     * Whether the touch point falls on the callout (in force-touch mode, on the force bounds). A
     * tap on an enabled, clickable, visible callout is told to the listener as a click; a
     * cancelled touch clears the press.
     */
    public boolean hitTest(IndexedVector touch) {
        if (touch.index == TOUCH_CANCEL) {
            resetPressState();
            return false;
        }
        if (touch.vector == null) {
            return false;
        }
        boolean hit;
        synchronized (this) {
            if (!visible || !enabled) {
                return false;
            }
            VertexData area = forceTouchMode ? forceTouchBounds : getBounds();
            float x = touch.vector.x;
            float y = touch.vector.y;
            hit = area.marginX > 0.0f && area.marginY > 0.0f
                    && x >= area.position.x && x < area.position.x + area.marginX
                    && y >= area.position.y && y < area.position.y + area.marginY;
        }
        if (hit && touch.index == TOUCH_TAP && clickable) {
            CalloutEventListener listener = eventListener;
            if (listener != null) {
                listener.onClick();
            }
        }
        return hit;
    }
}
