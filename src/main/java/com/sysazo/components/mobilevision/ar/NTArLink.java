/*
 * Pairs a numeric road category code with the polyline points of one link, and turns the code into
 * a RoadCategory on request.
 */
package com.sysazo.components.mobilevision.ar;

import android.graphics.PointF;

import java.util.Arrays;
import java.util.List;

/**
 * リンクを保持するクラスです。
 */
class NTArLink {

    private static final String TAG = NTArLink.class.getSimpleName();

    private int mRoadCategory;
    private PointF[] mPoints;

    public NTArLink(int roadCategory, PointF[] points) {
        mRoadCategory = roadCategory;
        mPoints = points;
    }

    public RoadCategory getRoadCategory() {
        // Searches all RoadCategory values for a matching code, and returns UNKNOWN when none
        // matches.
        for (RoadCategory roadCategory : RoadCategory.values()) {
            if (roadCategory.code == mRoadCategory) {
                return roadCategory;
            }
        }
        return RoadCategory.UNKNOWN;
    }

    public List<PointF> getPoints() {
        // Returns a fixed-size list backed by mPoints. A null array makes Arrays.asList throw
        // NullPointerException, so check isEmpty first.
        return Arrays.asList(mPoints);
    }

    public boolean isEmpty() {
        return mPoints == null || mPoints.length == 0;
    }
}
