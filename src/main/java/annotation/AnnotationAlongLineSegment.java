package annotation;

/**
 * One line of an annotation drawn along a road (NTAnnotationAlongLineItem holds a list of them).
 */
public final class AnnotationAlongLineSegment {
}
