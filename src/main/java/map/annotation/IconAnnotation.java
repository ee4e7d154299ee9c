/*
 * Icon annotation whose fields are copied once from a builder and are all final afterwards. The
 * anchor comes from the builder's point field. The loader data is returned unchanged through
 * AnnotationHolder.
 */
package map.annotation;

import android.graphics.Point;
import android.graphics.PointF;

import com.sysazo.components.map3.options.access.loader.common.value.annotation.parse.INTMapAnnotationData;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTMapRegion;

public final class IconAnnotation implements AnnotationHolder {

    public final INTMapAnnotationData data;
    public final Point anchor;
    public final NTMapRegion region;
    public final float scale;
    public final float offsetX;
    public final float offsetY;

    public IconAnnotation(IconAnnotationBuilder builder){
        // The Point anchor is taken from builder.point; the builder's PointF anchor is not read
        // here.
        this.anchor = builder.point;
        this.offsetX = builder.offsetX;
        this.offsetY = builder.offsetY;
        this.scale = builder.scale;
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
     * Mutable field bag read only by the IconAnnotation constructor.
     */
    public static final class IconAnnotationBuilder{
        public INTMapAnnotationData data;
        public Point point;
        public PointF anchor;
        public NTMapRegion region;
        public float scale;
        public float offsetX;
        public float offsetY;
    }
}
