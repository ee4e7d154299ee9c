/*
 * Region annotation copied from a builder into final fields: the loader data, the anchor point,
 * the region and the x/y offsets. Unlike IconAnnotation it has no scale, and its anchor is taken
 * from the builder's point field.
 */
package map.annotation;

import android.graphics.Point;
import android.graphics.PointF;

import com.sysazo.components.map3.options.access.loader.common.value.annotation.parse.INTMapAnnotationData;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTMapRegion;

@SuppressWarnings(value = "unused")
public final class RegionAnnotation implements AnnotationHolder {
    public final INTMapAnnotationData data;
    public final Point anchor;
    public final NTMapRegion region;
    public final float offsetX;
    public final float offsetY;

    public RegionAnnotation(RegionAnnotationBuilder builder){
        // The anchor is read from builder.point; the builder's PointF anchor is not copied.
        this.anchor = builder.point;
        this.offsetX = builder.offsetX;
        this.offsetY = builder.offsetY;
        this.region = builder.region;
        this.data = builder.data;
    }

    /*
     * INTMapAnnotationData from loader
     */
    @Override
    public INTMapAnnotationData getAnnotationData(){
        return data;
    }

    /**
     * Mutable field bag read only by the RegionAnnotation constructor.
     */
    public static final class RegionAnnotationBuilder{
        public INTMapAnnotationData data;
        public Point point;
        public PointF anchor;
        public NTMapRegion region;
        public float offsetX;
        public float offsetY;
    }
}
