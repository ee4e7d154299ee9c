/*
 * Annotation marker whose update reports the layer key and the annotation data to listener2 when
 * one is set. getMapAnnotationObject casts the holder to IconAnnotation, so other holder types
 * throw ClassCastException there. Clickability keeps the base default of false.
 */
package map.annotation.render;

import android.content.Context;

import app.geo.MeshLevelKey;

import com.sysazo.components.map3.options.access.loader.common.value.annotation.parse.INTMapAnnotationData;

import map.annotation.AnnotationHolder;
import map.annotation.IconAnnotation;

public final class TextAnnotationMarker
  extends AnnotationMarker
{

  public TextAnnotationMarker(Context context, MeshLevelKey levelKey, String annotationPriority, AnnotationHolder text1)
  {
    super(context, levelKey, text1);
  }

  @Override
  public AnnotationHolder getMapAnnotationObject()
  {
    return (IconAnnotation)super.annotation;
  }


  @Override
  public final void update()
  {
    AnnotationClickListener annotationclicklistener = listener2;
    if(annotationclicklistener != null)
    {
      MeshLevelKey layerKey = super.layer;
      INTMapAnnotationData ntmapannotationdata = super.annotation.getAnnotationData();
      annotationclicklistener.onAnnotationClick(layerKey, ntmapannotationdata);
    }
  }
}
