/*
 * Gives access to the loader annotation data that an annotation wraps.
 */
package map.annotation;

import com.sysazo.components.map3.options.access.loader.common.value.annotation.parse.INTMapAnnotationData;

public interface AnnotationHolder {
    INTMapAnnotationData getAnnotationData();
}
