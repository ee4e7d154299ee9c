/*
 * Holds a caller-supplied list of turn restriction labels by reference, so clearLabelList empties
 * that same list, and a null list makes it throw.
 */
package com.sysazo.components.map3.render.manager.turnrestriction.type;

import java.util.List;

import app.label.TurnRestrictionLabel;

public class NTTurnRestrictionItem {

    private List<TurnRestrictionLabel> mLabelList;

    public NTTurnRestrictionItem(final List<TurnRestrictionLabel> labels) {
        mLabelList = labels;
    }

    public void clearLabelList() {
        mLabelList.clear();
    }

    public List<TurnRestrictionLabel> getTurnRestrictionLabelList() {
        return mLabelList;
    }

}
