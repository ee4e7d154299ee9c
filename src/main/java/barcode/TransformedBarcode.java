/*
 * Wraps a LayoutInfo and, at construction, maps its bounding box and corner points through an
 * optional Matrix. The transform works in place: the Rect returned by getBoundingBox is updated
 * and then kept as boundingBox, and each Point returned by getCornerPoints is set to its mapped
 * position. A null matrix or null geometry skips that step.
 */
package barcode;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import app.layout.LayoutInfo;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Barcode with its bounding/corner points transformed by a 2D matrix.
 */
public final class TransformedBarcode
{

    public final LayoutInfo barcode;
    public final Rect boundingBox;

    public TransformedBarcode(LayoutInfo barcode, Matrix T2DMatrix)
    {
        this.barcode = (LayoutInfo)Preconditions.checkNotNull(barcode);
        Rect rect = barcode.getBoundingBox();
        if(rect != null && T2DMatrix != null)
        {
            RectF rectf = new RectF(rect);
            // mapRect replaces the rectangle with the axis-aligned bounds of its transformed
            // corners, so a rotation produces a larger enclosing box.
            T2DMatrix.mapRect(rectf);
            // The int casts truncate toward zero; for example, 10.7 becomes 10 and -0.5 becomes 0.
            rect.set((int)rectf.left, (int)rectf.top, (int)rectf.right, (int)rectf.bottom);
        }
        boundingBox = rect;

        Point points[] = barcode.getCornerPoints();
        if(points != null && T2DMatrix != null)
        {
            // Coordinates are interleaved as x0, y0, x1, y1, and so on. For 4 points the array
            // holds 8 floats, with point i at indices 2i and 2i+1.
            float coords[] = new float[points.length << 1];
            for(int i = 0; i < points.length; i++)
            {
                int j = i << 1;
                coords[j] = points[i].x;
                coords[j + 1] = points[i].y;
            }

            T2DMatrix.mapPoints(coords);
            for(int j = 0; j < points.length; j++)
            {
                int k = j << 1;
                points[j].set((int)coords[k], (int)coords[k + 1]);
            }
        }
    }

    public final String getRawValue()
        
    {
        // Unwraps the RawValue holder that the wrapped barcode returns.
        return barcode.getRawValue().value;
    }

    public static final class RawValue
    {
        public final String value;

        public RawValue(String s)
        {
            value = s;
        }
    }

}
