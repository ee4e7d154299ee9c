/*
 * Mutable holder for one entry link of a turn restriction: the icon type, link id, icon position
 * and angle, and the list of exit-link records tied to it. It is filled only through setters, so
 * any field not yet set reads as null, or 0 for the int fields.
 */
package com.sysazo.components.map3.render.manager.turnrestriction.data;

import com.sysazo.components.common.location.NTGeoLocation;

import java.util.List;

import app.map.types.TurnRestriction;

public class NTTurnRestrictionInLinkData {

    /** 施設種類 */
    private TurnRestriction mIconType;

    /** 入線ID */
    private int mInLinkId;

    /** ノード座標 */
    private NTGeoLocation mIconCoord;

    /** ノードアイコンの角度 */
    private int mIconAngle;

    /** 退出リンク情報 */
    private List<NTTurnRestrictionOutLinkData> mOutLinkDataList;

    public int getIconAngle() {
        return mIconAngle;
    }

    public NTGeoLocation getIconCoord() {
        return mIconCoord;
    }

    public TurnRestriction getIconType() {
        return mIconType;
    }

    public int getInLinkId() {
        return mInLinkId;
    }

    public List<NTTurnRestrictionOutLinkData> getOutLinkDataList() {
        return mOutLinkDataList;
    }

    public void setIconAngle(final int iconAngle) {
        mIconAngle = iconAngle;
    }

    public void setIconCoord(final NTGeoLocation iconCoord) {
        mIconCoord = iconCoord;
    }

    public void setIconType(TurnRestriction iconType) {
        mIconType = iconType;
    }

    public void setInLinkId(final int inLinkId) {
        mInLinkId = inLinkId;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getOutLinkDataList.
     */
    public void setOutLinkDataList(final List<NTTurnRestrictionOutLinkData> outLinkDataList) {
        mOutLinkDataList = outLinkDataList;
    }

}
