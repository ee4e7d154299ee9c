/*
 * Named set of image and icon annotations kept together.
 */
package map.annotation;

import java.util.List;

public final class AnnotationGroup {
    public String name;
    public List<ImageAnnotation> images;
    public List<IconAnnotation> icons;
}
