package app.layout;

import android.graphics.Point;
import android.graphics.Rect;

import barcode.TransformedBarcode;

/**
 * Read-only view of one laid-out item: box, corners, format, orientation, raw value and text.
 */
public interface LayoutInfo {
    Rect getBoundingBox();
    Point[] getCornerPoints();
    int getFormat();
    int getOrientation();
    TransformedBarcode.RawValue getRawValue();
    String getText();
    /** The kind of content, e.g. 8 for a URL. */
    int getValueType();
    /** The URL of a URL item (value type 8). */
    TransformedBarcode.RawValue getUrl();
}
