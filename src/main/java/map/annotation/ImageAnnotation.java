/*
 * Image annotation built from a builder that must carry a bitmap. The bitmap's size is fixed into
 * width and height at construction. The bitmap and sprite stay mutable; everything else is final.
 */
package map.annotation;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.sysazo.components.map3.options.access.loader.common.value.annotation.parse.INTMapAnnotationData;

import map.overlay.AnchoredTexture;

public final class ImageAnnotation implements AnnotationHolder {

    public final INTMapAnnotationData data;
    public final boolean visible;
    public final boolean flipped;
    public final PointF anchor;
    public final int width;
    public final int height;
    public final int zOrder;

    /**
     * Can be reassigned, but width and height keep the size of the bitmap passed in at
     * construction.
     */
    public Bitmap bitmap;
    /**
     * Starts as null; nothing in this class creates it.
     */
    public AnchoredTexture sprite = null;

    public ImageAnnotation(ImageAnnotationBuilder builder){
        this.bitmap = builder.bitmap;
        // Calls bitmap.getWidth, so the builder's bitmap must not be null.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.anchor = builder.anchor;
        this.zOrder = builder.zOrder;
        this.visible = builder.visible;
        this.flipped = builder.flipped;
        this.data = builder.data;
    }

    /*
     * INTMapAnnotationData from loader
     */
    @Override
    public INTMapAnnotationData getAnnotationData(){
        return data;
    }

    public static final class ImageAnnotationBuilder{
        public Bitmap bitmap;
        public INTMapAnnotationData data;
        public PointF anchor;
        public int zOrder;
        public boolean visible;
        public boolean flipped;
    }
}
