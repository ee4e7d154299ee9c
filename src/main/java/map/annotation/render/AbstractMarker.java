/*
 * Base map marker that draws a Callout scaled by scale times sizeScale and fades it through an
 * AngleSegmentShape. The constructor connects the helpers: MarkerClickListener routes callout
 * clicks to update, AlphaListener copies shape values into the callout's alpha, and
 * OpacityCallback handles the shape's camera events. state starts at 1; draw moves it to 2, and
 * OpacityCallback moves it to 3.
 */
package map.annotation.render;

import app.map.animation.MapAnimation;
import app.map.animation.AngleSegmentShape;

import callout.Callout;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.layer.internal.math.NTVector2;

import app.map.draw.BlendFactor;
import app.map.draw.GlRenderContext;
import app.map.draw.RenderContext;
import app.map.layer2.MapLayerRenderer;

import app.map.interpolator.SimpleRatio;

public abstract class AbstractMarker {

  public AngleSegmentShape animator;
  public final Callout drawable;
  public MarkerStatusListener listener;
  /**
   * Float.MIN_VALUE in both coordinates. The callout is constructed with it, and draw skips any
   * callout whose position still equals it.
   */
  public static final NTVector2 MIN_VECTOR;
  public float scale;
  public float sizeScale;
  /**
   * 1 is the initial value, 2 means onDrawStart has been sent, and 3 is set by OpacityCallback.
   */
  public int state;
  /**
   * draw notifies onDrawStart only when this is true.
   */
  public boolean started = false;

  static {
    new NTGeoLocation(0x80000000, 0x80000000);
    MIN_VECTOR = new NTVector2(1.401298E-045F, 1.401298E-045F);
  }

  public AbstractMarker() {
    scale = 1.0F;
    sizeScale = 1.0F;
    state = 1;
    Callout.CalloutEventListener calloutlistener = new MarkerClickListener(this);
    NTVector2 ntvector2 = MIN_VECTOR;
    float f = ntvector2.x;
    float f1 = ntvector2.y;
    Callout callout = new Callout(f, f1);
    drawable = callout;
    drawable.eventListener = calloutlistener;
    // Fade animation with a duration of 300. AlphaListener writes each value it reports into the
    // callout's alpha.
    AngleSegmentShape shape = new AngleSegmentShape(0.5D, 1.0D);
    shape.setDuration(300L);
    shape.interpolator = new SimpleRatio();
    shape.clickListener = new AlphaListener(this);
    shape.cameraListener = new OpacityCallback(this);
    animator = shape;
    // Markers start hidden until a caller makes them visible.
    setVisible(false);
  }

  public final void draw(RenderContext rendercontext, app.map.layer2.MapRenderer layerContext) {
    // Locks on the marker, the same lock setVisible uses, so visibility and drawing do not
    // interleave.
    synchronized (this) {
      if (!drawable.position.equals(MIN_VECTOR)) {
        // Sends onDrawStart once: after the notice, state is 2, so later frames skip this block.
        if (started && state == 1 && listener != null) {
          listener.onDrawStart(animator);
          state = 2;
        }
        GlRenderContext glRenderContext = (GlRenderContext)rendercontext;
        // Standard premultiplied alpha blending: ONE for the source and ONE_MINUS_SRC_ALPHA for
        // the destination.
        BlendFactor blendFactor1 = BlendFactor.ONE, blendFactor2 = BlendFactor.ONE_MINUS_SRC_ALPHA;
        glRenderContext.setBlendFunc(blendFactor1, blendFactor2);
        // Combined scale; for example, scale 2 with sizeScale 0.5 draws at 1.
        float f = scale * sizeScale;
        drawable.setScale(f, f);
        // layerContext must be a MapLayerRenderer, because its camera is read through a cast.
        drawable.draw(glRenderContext, ((MapLayerRenderer)layerContext).camera);
      }
    }
  }

  public final synchronized void setVisible(boolean flag) {
    drawable.setVisible(flag);
  }

  public abstract void update();

  public static interface MarkerStatusListener {
    public abstract void onChangeStatus();

    public abstract void onDrawStart(MapAnimation animation2);
  }

}
