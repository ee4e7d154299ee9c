/*
 * Marker tied to a map annotation and the mesh level key it came from. Angle and priority are read
 * from the annotation data on each call, and clicks are reported through listener2.
 */
package map.annotation.render;

import android.content.Context;

import app.geo.MeshLevelKey;

import com.sysazo.components.map3.options.access.loader.common.value.annotation.parse.INTMapAnnotationData;

import map.annotation.AnnotationHolder;

public abstract class AnnotationMarker extends AbstractMarker
{
	
	public final MeshLevelKey layer;
	public final AnnotationHolder annotation;
	/**
	 * Separate from the inherited MarkerStatusListener; subclasses call this one from update with
	 * the layer key and the annotation data.
	 */
	public AnnotationClickListener listener2;
	
  public final int getAngle2()
  {
    return annotation.getAnnotationData().getAngle();
  }
  public final int getPriority2()
  {
    return annotation.getAnnotationData().getPriority();
  }
  
	/**
	 * By default a marker is not clickable; IconAnnotationMarker overrides this.
	 */
	public boolean isClickable() 
	{
		return false;
	}
	
	public AnnotationMarker(Context context, MeshLevelKey key, AnnotationHolder annotationobject) 
	{
		layer=key;
		annotation=annotationobject;
	}
	
	public interface AnnotationClickListener
	{
		public abstract void onAnnotationClick(MeshLevelKey key, INTMapAnnotationData annotationData);
	}

	public AnnotationHolder getMapAnnotationObject()
	{
		return annotation;
	}

}
