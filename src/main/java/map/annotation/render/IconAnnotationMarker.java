/*
 * Annotation marker for holders that are ImageAnnotation instances: getMapAnnotationObject and
 * isClickable cast the holder, so any other holder type throws ClassCastException on those calls.
 * A callout click reaches update through MarkerClickListener.
 */
package map.annotation.render;

import android.content.Context;

import app.geo.MeshLevelKey;

import com.sysazo.components.map3.options.access.loader.common.value.annotation.parse.INTMapAnnotationData;

import map.annotation.AnnotationHolder;
import map.annotation.ImageAnnotation;

public final class IconAnnotationMarker
  extends AnnotationMarker
{

  public IconAnnotationMarker(Context context, MeshLevelKey layer, String label, AnnotationHolder holder)
  {
    super(context, layer, holder);
  }

  @Override
  public AnnotationHolder getMapAnnotationObject()
  {
    return (ImageAnnotation)super.annotation;
  }

  @Override
  public final boolean isClickable()
  {
    // Clickability follows the annotation's flipped flag.
    return ((ImageAnnotation)super.annotation).flipped;
  }

  @Override
  public final void update()
  {
    // Does nothing when no listener2 is set; otherwise it passes the marker's layer key and the
    // annotation's current data.
    AnnotationClickListener annotationclicklistener = listener2;
    if(annotationclicklistener != null)
    {
      MeshLevelKey layerKey = super.layer;
      INTMapAnnotationData ntmapannotationdata = super.annotation.getAnnotationData();
      annotationclicklistener.onAnnotationClick(layerKey, ntmapannotationdata);
    }
  }
}
