/*
 * Draws one overlay of the location marker. update copies the state of a LabelOverlay (mode 1) or
 * an ArrowOverlay (mode 2), and draw then renders either a line from the marker to the label
 * location followed by the arrow, or the arrow alone. Both paths project geo locations to ground
 * coordinates through the MapCamera and write a model transform into the GL context's projection
 * matrix. The arrow texture is created lazily and replaced when the overlay's texture index
 * changes, which is tracked with lastFloorId and dirty.
 */
package map.marker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;

import app.geo.LocationAccuracy;

import app.map.draw.BlendFactor;
import app.map.draw.GlRenderContext;
import app.map.draw.QuadRenderer;
import app.map.layer2.MapCamera;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;
import app.map.draw.RenderContext;
import app.map.marker.FloorVisibilityLayer;
import app.map.marker.MyLocationLayerListener;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.layer.internal.math.NTVector2;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import graphics.matrix.Matrix4;

import map.overlay.AnchoredTexture;

/*
 * Renderer for a single overlay attached to MyLocationLayer
 */
public final class OverlayRenderer {
    // Empty location for clearing the destination when rendering for ArrowOverlay only
    public static final NTGeoLocation EMPTY_LOCATION = new NTGeoLocation();
    // Texture for the arrow overlay
    public AnchoredTexture marker;
    //Rectangle renderer for drawing the label overlay
    public QuadRenderer rectRenderer;
    public Context context;
    /*
     * Label render mode:
     * 0 -> none
     * 1 -> LabelOverlay
     * 2 -> ArrowOverlay
     */
    public int mode;
    // Texture id of the arrow, -1 if there is none
    public int lastFloorId;
    // Overlay visibility flag
    public boolean visible;
    // Overlay alpha value
    public float alpha;
    // Internal clearing flag
    public boolean dirty;
    // Render colors and width
    public int outlineColor;
    public int fillColor;
    public float outlineWidth;
    public float fillWidth;
    // Overlay's world scale
    public PointF anchorOffset;
    // Pivot and line end points
    public PointF pivot;
    /**
     * Marker location from update; the object is swapped by reference, not copied.
     */
    public NTGeoLocation startLocation;
    /**
     * For labels this is the label's own location object, so its setLocation changes show on the
     * next draw.
     */
    public NTGeoLocation endLocation;
    /**
     * Base direction of the marker layer, used as the arrow angle in mode 2.
     */
    public float heading;

    public OverlayRenderer(Context context){
        super();
        this.context = context;
        this.rectRenderer = new QuadRenderer();
        this.mode = 0;
        this.visible = false;
        this.alpha = 1.0f;
        this.dirty = false;
        this.lastFloorId = -1;
        this.outlineColor = 0xffffffff;
        this.fillColor = 0xffffffff;
        this.outlineWidth = 0;
        this.fillWidth = 0;
        this.pivot = new PointF(0, 0);
        this.startLocation = new NTGeoLocation(LocationAccuracy.EMPTY_LOCATION);
        this.endLocation = new NTGeoLocation(LocationAccuracy.EMPTY_LOCATION);
    }

    /**
     * Splits the ARGB color into 0..1 channels and multiplies the alpha byte by the renderer
     * alpha; for example, 0x80ffffff at alpha 0.5 gives 128/255*0.5, about 0.25.
     */
    public void drawRect(RenderContext glRc, NTNvProjectionCamera camera, Matrix4 model, RectF dest, int color){
        rectRenderer.draw(glRc, camera, model,
                dest.left, dest.top, dest.right, dest.bottom,
                Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f,
                (((color >> 24) & 0xFF) / 255f) * alpha);
    }

    public void drawArrow(RenderContext glRc, MapRenderer rc1){
        // A pending texture change is handled first, so the old texture is released before a new
        // one is made from lastFloorId.
        if(dirty){
            if(marker != null){
                marker.release(glRc);
            }
            dirty = false;
            marker = null;
        }
        if(lastFloorId == -1){
            return;
        }
        if(marker == null){
            marker = lastFloorId != -1 ? new AnchoredTexture(context, glRc, lastFloorId, ((MapLayerRenderer) rc1).renderQueue) : null;
        }
        MapLayerRenderer mapRc = (MapLayerRenderer) rc1;
        MapCamera camera = mapRc.camera;
        camera.setProjectionPerspective();
        float angle;
        // The marker heading minus the camera direction keeps the arrow fixed against the rotated
        // map; for example, heading 90 with the camera at 30 gives 60.
        if(mode == 2){
            angle = heading - camera.getDirection();
        } else{
            PointF endPoint = camera.worldToGround(endLocation);
            PointF startPoint = camera.worldToGround(startLocation);
            float dx = endPoint.x - startPoint.x;
            float dy = endPoint.y - startPoint.y;
            // atan only covers -90..90, so adding 90 or 270 picks the half-plane; dx=1, dy=1 gives
            // 45+90=135, and dx=-1, dy=1 gives -45+270=225.
            angle = (float) Math.toDegrees(Math.atan(dy / dx)) + (0f <= dx ? 90f : 270f);
        }
        // Half the texture size is used as the pivot, so the texture is rotated and scaled about
        // its centre, which is placed on the marker's ground position.
        pivot.set(marker.width / 2f, marker.height / 2f);
        PointF origin = new NTVector2();
        camera.worldToGround(startLocation, origin);
        GlRenderContext glContext = (GlRenderContext) glRc;
        // The context's projection matrix object itself is reset and reused as the model transform
        // for each draw.
        Matrix4 model = glContext.getProjection();
        model.reset();
        model.translate(origin.x, origin.y);
        model.rotate(angle, 1f);
        model.scale(anchorOffset.x, anchorOffset.y, 1f);
        model.translate(-pivot.x, -pivot.y);
        marker.draw(glRc, camera, model);
    }

    public void drawLabel(RenderContext glRc, MapRenderer rc1){
        MapLayerRenderer rc = (MapLayerRenderer) rc1;
        MapCamera camera = rc.camera;
        camera.setProjectionPerspective();
        PointF endPoint = camera.worldToGround(endLocation);
        PointF startPoint = camera.worldToGround(startLocation);
        // The vector points from end to start: the band is anchored at the end point and runs
        // distance units toward the marker.
        float dx = startPoint.x - endPoint.x;
        float dy = startPoint.y - endPoint.y;
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        float angle = (float) Math.toDegrees(Math.atan(dy / dx));
        // Flips the angle when atan lands on the wrong side; with start (0,0) and end (10,0),
        // dx=-10 gives atan 0, and start lies left of end, so the angle becomes 180.
        if(startPoint.x < endPoint.x){
            angle += 180;
        }
        float dst = outlineWidth;
        float expandOutside = 0;
        float shrinkInside = 0;
        // Splits outlineWidth into whole units, taking them alternately for the outside and the
        // inside edge, and gives any fraction to whoever is next. For 2.5, the outside gets 1, the
        // inside gets -1, then the outside gets 0.5, ending at 1.5 and -1.
        while(dst > 0){
            if(dst >= 1){
                expandOutside++;
                dst--;
            } else{
                expandOutside += dst;
                dst = 0;
            }
            if(dst >= 1){
                shrinkInside--;
                dst--;
            } else{
                shrinkInside -= dst;
                dst = 0;
            }
        }
        GlRenderContext glContext = (GlRenderContext) glRc;
        Matrix4 model = glContext.getProjection();
        model.reset();
        model.translate(endPoint.x, endPoint.y);
        model.rotate(angle, 1);
        glContext.setBlendFunc(BlendFactor.SRC_ALPHA, BlendFactor.ONE_MINUS_SRC_ALPHA);
        // The fill extends fillWidth past the outline band on both sides and is drawn first, so
        // the outline is painted over its middle.
        if(fillWidth > 0){
            RectF rect = new RectF(0, expandOutside + fillWidth, distance, shrinkInside - fillWidth);
            drawRect(glRc, camera, model, rect, fillColor);
        }
        if(outlineWidth > 0){
            RectF rect = new RectF(0, expandOutside, distance, shrinkInside);
            drawRect(glRc, camera, model, rect, outlineColor);
        }
        // Switches back from straight-alpha blending so that later drawing does not keep the
        // SRC_ALPHA mode set above.
        glContext.setBlendFunc(BlendFactor.ONE, BlendFactor.ONE_MINUS_SRC_ALPHA);
    }

    public synchronized void draw(RenderContext glRc, MapRenderer rc1){
        // Hidden or fully transparent overlays draw nothing; mode 0 also falls through without
        // drawing.
        if(!visible || alpha == 0){
            return;
        }
        try{
            // A null start location or anchorOffset throws NullPointerException, which the catch
            // below turns into a frame with no output.
            if(!startLocation.existValue()){
                return;
            }
            if(mode == 1 && endLocation.existValue()){
                drawLabel(glRc, rc1);
                drawArrow(glRc, rc1);
            } else if(mode == 2){
                drawArrow(glRc, rc1);
            }
        } catch(NullPointerException ignored){}
    }

    /*
     * Copies the state of the given overlay for the next draw
     */
    public void update(MapRenderer rc1, FloorVisibilityLayer source){
        if(source == null){
            mode = 0;
        }
        // Alpha for both kinds comes from the overlay's floor alpha for the renderer's current
        // floor.
        NTFloorData currentFloor = ((MapLayerRenderer) rc1).getCurrentFloor();
        boolean sourceVisibility = source.visible;
        if(source instanceof LabelOverlay){
            mode = 1;
            LabelOverlay label = (LabelOverlay) source;
            if(sourceVisibility){
                // Shown only if the overlay itself is visible and its listener's marker layer is
                // visible too.
                boolean isLayerVisible = label.listener != null && ((MyLocationLayerListener) label.listener).layer.isVisible();
                visible = isLayerVisible;
            } else{
                visible = false;
            }
            // With no listener, anchorOffset and startLocation become null, so draw produces
            // nothing.
            anchorOffset = label.listener == null ? null : ((MyLocationLayerListener) label.listener).layer.getMarkerWorldScale();
            alpha = label.getFloorAlpha(currentFloor);
            startLocation = label.listener != null ? ((MyLocationLayerListener) label.listener).layer.getMarkerLocation() : null;
            endLocation = label.location;
            heading = label.listener != null ? ((MyLocationLayerListener) label.listener).layer.getBaseDirection() : 0;
            outlineColor = label.strokeColor;
            outlineWidth = label.strokeWidth;
            fillColor = label.fillColor;
            fillWidth = label.scale;
            int textureId;
            synchronized(label){
                textureId = label.textColor;
            }
            // A new index, such as 3 changing to 5, sets dirty so drawArrow releases the old
            // texture and loads the new one; -1 turns the arrow off.
            if(lastFloorId != textureId){
                dirty = true;
                synchronized(label){
                    lastFloorId = label.textColor;
                }
            }
            synchronized(label){}
        } else if(source instanceof ArrowOverlay){
            mode = 2;
            ArrowOverlay arrow = (ArrowOverlay) source;
            if(sourceVisibility){
                boolean isLayerVisible = arrow.listener != null && ((MyLocationLayerListener) arrow.listener).layer.isVisible();
                visible = isLayerVisible;
            } else{
                visible = false;
            }
            anchorOffset = arrow.listener == null ? null : ((MyLocationLayerListener) arrow.listener).layer.getMarkerWorldScale();
            alpha = arrow.getFloorAlpha(currentFloor);
            startLocation = arrow.listener != null ? ((MyLocationLayerListener) arrow.listener).layer.getMarkerLocation() : null;
            // The arrow path never reads the end location, so a shared empty location is enough.
            endLocation = EMPTY_LOCATION;
            heading = arrow.listener != null ? ((MyLocationLayerListener) arrow.listener).layer.getBaseDirection() : 0;
            int textureId;
            synchronized(arrow){
                textureId = arrow.index;
            }
            if(lastFloorId != textureId){
                dirty = true;
                synchronized(arrow){
                    lastFloorId = arrow.index;
                }
            }
            synchronized(arrow){}
        }
    }
}
