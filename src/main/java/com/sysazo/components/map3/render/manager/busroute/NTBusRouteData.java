/*
 * Immutable value object: the constructor copies all eight values into final fields and each
 * getter returns its field unchanged. Nothing is checked, so any of the six strings may be null
 * and the two ints keep whatever the caller passed.
 */
package com.sysazo.components.map3.render.manager.busroute;

/**
 * One bus course shown on the map: its operator, direction, type, id, number and order, and the
 * longest section distance. A click on its line reports it.
 */
public final class NTBusRouteData {

    private final String mCompanyId;
    private final String mCompanyName;
    private final String mCourseDir;
    private final String mCourseType;
    private final String mCourseId;
    private final String mCourseNumber;
    private final int mCourseSeqNo;
    private final int mMaxSectionDistance;

    /**
     * Arguments are stored in the order given. A negative sequence number or distance is kept as
     * is, and two strings swapped by the caller cannot be detected here.
     */
    public NTBusRouteData(String companyId, String companyName, String courseDir, String courseType,
                          String courseId, String courseNumber, int courseSeqNo, int maxSectionDistance) {
        mCompanyId = companyId;
        mCompanyName = companyName;
        mCourseDir = courseDir;
        mCourseType = courseType;
        mCourseId = courseId;
        mCourseNumber = courseNumber;
        mCourseSeqNo = courseSeqNo;
        mMaxSectionDistance = maxSectionDistance;
    }

    public String getCompanyId() {
        return mCompanyId;
    }

    public String getCompanyName() {
        return mCompanyName;
    }

    public String getCourseDir() {
        return mCourseDir;
    }

    public String getCourseType() {
        return mCourseType;
    }

    public String getCourseId() {
        return mCourseId;
    }

    public String getCourseNumber() {
        return mCourseNumber;
    }

    public int getCourseSeqNo() {
        return mCourseSeqNo;
    }

    public int getMaxSectionDistance() {
        return mMaxSectionDistance;
    }
}
