/*
 * Holds the list of along-line annotation segments passed to the constructor and returns it until
 * destroy drops the reference; after that the getter returns null.
 */
package com.sysazo.components.map3.render.manager.annotationalongline.type;

import annotation.AnnotationAlongLineSegment;

import java.util.List;

public class NTAnnotationAlongLineItem {

    private List<AnnotationAlongLineSegment> mAnnotationAlongLineSegmentList;

    public NTAnnotationAlongLineItem(final List<AnnotationAlongLineSegment> geometryList) {
        mAnnotationAlongLineSegmentList = geometryList;
    }

    public synchronized void destroy() {
        if (mAnnotationAlongLineSegmentList != null) {
            mAnnotationAlongLineSegmentList = null;
        }
    }

    public List<AnnotationAlongLineSegment> getAnnotationAlongLineSegmentList() {
        return mAnnotationAlongLineSegmentList;
    }
}
