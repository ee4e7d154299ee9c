/*
 * Bitmap annotations are built by copying every field from a mutable builder; only bitmap and
 * region can change afterwards. Equality depends only on the wrapped loader data: the appearance
 * values (with nulls handled) must match, and so must the ntj code. hashCode uses appearance
 * alone, which keeps it consistent with equals, because equal objects always have equal
 * appearances.
 */
package map.annotation;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.util.Objects;

import com.sysazo.components.map3.options.access.loader.common.value.annotation.parse.INTMapAnnotationData;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTMapRegion;

public final class BitmapAnnotation implements AnnotationHolder {

    public Bitmap bitmap;
    public final INTMapAnnotationData data;
    public final Point anchor;
    public NTMapRegion region;
    public final float scale;
    public final float offsetX;
    public final float offsetY;

    public BitmapAnnotation(BitmapAnnotationBuilder builder){
        this.bitmap = builder.bitmap;
        this.anchor = builder.anchor;
        this.offsetX = builder.offsetX;
        this.offsetY = builder.offsetY;
        this.scale = builder.scale;
        this.region = builder.region;
        this.data = builder.data;
    }

    @Override
    public boolean equals(Object o){
        // The instanceof test below also rejects null; this check just returns earlier.
        if(o == null){
            return false;
        }
        if(!(o instanceof BitmapAnnotation)){
            return false;
        }
        INTMapAnnotationData other = ((BitmapAnnotation) o).data;
        // Both sides having a null appearance counts as a match and moves on to the code check; a
        // null on only one side is a mismatch.
        if(data.getAppearance() == null && other.getAppearance() != null){
            return false;
        }else{
            if(data.getAppearance() != null && !data.getAppearance().equals(other.getAppearance())){
                return false;
            }
        }
        // Codes are compared with ==, which is a value comparison only if getNtjCode returns a
        // primitive.
        return data.getNtjCode() == other.getNtjCode();
    }

    @Override
    public int hashCode(){
        return Objects.hashCode(data.getAppearance());
    }

    /*
     * INTMapAnnotationData from loader
     */
    @Override
    public INTMapAnnotationData getAnnotationData(){
        return data;
    }

    /**
     * Mutable bag of fields; the constructor copies it, so changing it later does not affect
     * annotations already built.
     */
    public static final class BitmapAnnotationBuilder{
        public INTMapAnnotationData data;
        public Point anchor;
        public NTMapRegion region;
        public Bitmap bitmap;
        public float scale;
        public float offsetX;
        public float offsetY;
    }
}
