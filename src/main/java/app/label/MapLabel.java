/*
 * Base for map labels. Each wraps one Callout node that holds its texture, screen position and hit
 * area, alongside the location, floor, zoom range, priority and visibility that LabelLayer filters
 * and sorts on. Setters update state and call notifyChanged, which reaches the owning layer once
 * addLabel has set host. The node's texture is built lazily on draw, from an icon resource, an
 * icon bitmap or the subclass's createBitmap. It is rebuilt after setIcon or setIconResource mark
 * the label dirty, and subclasses supply the fallback bitmap and the click action.
 */
package app.label;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.layer.internal.math.NTVector2;
import com.sysazo.components.map3.type.NTZoomRange;

import app.map.draw.RenderContext;
import app.map.layer2.MapLayerRenderer;
import app.map.types.Visibility;
import callout.Callout;
import graphics.matrix.VertexData;
import map.overlay.AnchoredTexture;

public abstract class MapLabel {

    /**
     * Float.MIN_VALUE is the smallest positive float, not a negative one; draw skips drawing the
     * node while its position still equals this vector.
     */
    public static final NTVector2 INVALID_VECTOR = new NTVector2(Float.MIN_VALUE, Float.MIN_VALUE);

    public interface LabelHost {

    }

    /**
     * Its Integer.MIN_VALUE coordinates are what LabelLayer.drawLabels checks to skip labels that
     * have no location.
     */
    public static final NTGeoLocation INVALID_LOCATION = new NTGeoLocation(Integer.MIN_VALUE, Integer.MIN_VALUE);

    public final Callout node;
    public LabelHost host;
    public Context context;

    /**
     * A separate instance, so setLocation can update it in place without touching
     * INVALID_LOCATION.
     */
    public NTGeoLocation location = new NTGeoLocation(INVALID_LOCATION.getLatitude(), INVALID_LOCATION.getLongitude());
    public NTFloorData floorData;
    public NTZoomRange zoomRange;

    /**
     * Compared by LabelLayer.drawOrder, where higher values draw later and so on top.
     */
    public int priority = 0;
    public PointF offset = new PointF();

    public Visibility visibility = Visibility.VISIBLE;

    public int resourceId = -1;
    public Bitmap icon = null;

    /**
     * Set by the icon setters so the next draw disposes the node and builds a new texture.
     */
    public boolean dirty = false;

    public MapLabel(Context context) {
        this.context = context;
        this.node = new Callout(INVALID_VECTOR.x, INVALID_VECTOR.y);
        this.node.eventListener = new LabelListenerAdapter(this);
        // Nodes start hidden.
        setNodeVisible(false);
    }

    /**
     * A resource id wins over a bitmap, and with neither the method returns null. Example: a 100
     * by 50 bitmap at 160 dpi on a 480 dpi display gives a scale of 3.0 and a 300 by 150 copy.
     */
    public final AnchoredTexture createIcon(RenderContext source, app.map.layer2.MapRenderer context, int resourceId, Bitmap bitmap) {
        if (resourceId != -1) {
            return new AnchoredTexture(this.context, source, resourceId, ((MapLayerRenderer) context).renderQueue);
        } else if (bitmap != null) {
            final DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
            if (displayMetrics.densityDpi != bitmap.getDensity()) {
                double scale = (double) displayMetrics.densityDpi / bitmap.getDensity();
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (scale * bitmap.getHeight()), true);
            }

            return new AnchoredTexture(source, bitmap);
        }

        return null;
    }

    public synchronized void render(RenderContext source) {
        // LabelLayer calls this on removed labels during its next draw, so the node is disposed
        // with the render context at hand.
        node.dispose(source);
    }

    public final NTVector2 getAnchor() {
        return new NTVector2(node.position);
    }

    /**
     * A null floor argument counts as a match for labels with no floor or an outdoor floor. A
     * label with no floor matches any outdoor floor, and otherwise the floor IDs must be equal.
     */
    public final boolean isOnFloor(NTFloorData floorData) {
        if (floorData == null) {
            return this.floorData == null || !this.floorData.isIndoor();
        } else if (this.floorData == null) {
            return !floorData.isIndoor();
        } else {
            return floorData.getFloorID() == this.floorData.getFloorID();
        }
    }

    public void reset() {
        node.unload();
        dirty = false;
    }

    public boolean draw(RenderContext source, app.map.layer2.MapRenderer context) {
        // A disabled node draws nothing and returns false, which also stops subclasses from
        // drawing their companion labels.
        if (!node.enabled) {
            return false;
        }

        synchronized (this) {
            if (dirty) {
                node.dispose(source);
                dirty = false;
            }

            Callout.CalloutImageType type = Callout.CalloutImageType.NORMAL;
            // The fallback bitmap is recycled right after the texture is built from it, so
            // AnchoredTexture must be finished with it by then.
            if (node.getTexture(type) == null) {
                boolean hasIcon = resourceId != -1 || icon != null;
                AnchoredTexture image;
                if (!hasIcon) {
                    Bitmap bitmap = createBitmap();
                    image = new AnchoredTexture(source, bitmap);
                    bitmap.recycle();
                } else {
                    image = createIcon(source, context, resourceId, icon);
                }
                node.setTexture(image, type);
            }

            float alpha = 1;
            MapLayerRenderer renderContext = (MapLayerRenderer) context;
            // Labels that are off the current floor and TRANCELUCENT draw at 40% alpha, while all
            // others stay opaque.
            if (!isOnFloor(renderContext.getCurrentFloor()) && visibility == Visibility.TRANCELUCENT) {
                alpha = 0.4F;
            }

            if (!node.position.equals(INVALID_VECTOR)) {
                float x = offset.x;
                float y = offset.y;
                // Invalidates the node only when the offset actually changed.
                if (!node.offset.equals(x, y)) {
                    node.offset.set(x, y);
                    node.invalidate();
                }
                node.alpha = alpha;
                node.draw(source, renderContext.camera);
            }

            // Returns true for an enabled node even while its position is still INVALID_VECTOR.
            return true;
        }
    }

    public final void setScreenPosition(NTVector2 coordinate) {
        node.setPosition(coordinate);


    }

    public final synchronized void setNodeVisible(boolean visible) {
        node.setVisible(visible);
    }

    public final void setInvisible() {
        synchronized (this) {
            // From now on, LabelLayer keeps the label only while it is on the current floor.
            visibility = Visibility.INVISIBLE;
            notifyChanged();
        }
    }

    /**
     * icon and resourceId are mutually exclusive. Setting dirty makes the next draw call
     * node.dispose again.
     */
    public final synchronized void setIcon(Bitmap icon) {
        resourceId = -1;
        this.icon = icon;
        dirty = true;
        notifyChanged();
    }

    public final synchronized void setIconResource(int resourceId) {
        this.icon = null;
        this.resourceId = resourceId;
        dirty = true;
        notifyChanged();
    }

    public final synchronized void setLocation(NTGeoLocation location) {
        this.location.set(location);
        notifyChanged();
    }

    public final synchronized void setNodePosition(PointF offset) {
        node.setOffset(offset);
    }

    public final void raisePriority() {
        // Fixed at 5, while labels start at 0, so a raised label draws above ordinary ones.
        priority = 5;
        notifyChanged();
    }

    public final synchronized void setEnabled(boolean enabled) {
        applyEnabled(enabled, true);
    }

    public final synchronized void applyEnabled(boolean enabled, boolean transition) {
        node.applyEnabled(enabled, transition);
    }

    public final void setZoomRange(NTZoomRange zoomRange) {
        this.zoomRange = zoomRange;
        notifyChanged();
    }

    public abstract void onLabelClick();

    public abstract Bitmap createBitmap();

    public final void notifyChanged() {
        // Before addLabel the host is null and the notice is dropped.
        if (host != null) {
            ((LabelLayer.LayerHost) host).getLabelLayer().notifyChanged();
        }
    }

    public final VertexData getNodeInfo() {
        return node.getBounds();
    }
}
