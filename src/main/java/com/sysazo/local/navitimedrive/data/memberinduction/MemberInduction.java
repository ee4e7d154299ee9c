/*
 * Describes the member induction prompts. Each constant holds a title string resource, a message
 * string resource and a main image drawable, and the getters return these unchanged.
 * ROUTE_NAVIGATION is the only constant.
 */
package com.sysazo.local.navitimedrive.data.memberinduction;

import com.sysazo.local.navitimedrive.R;
import app.resources.StringResources;

public enum MemberInduction {

    ROUTE_NAVIGATION(
            StringResources.member_induction_route_navigation_title,
            StringResources.member_induction_route_navigation_message,
            R.drawable.ic_member_induction_navigation
    ),
    /**
     * The semicolon after the single constant lets more prompts be added above it.
     */
    ;

    private final int titleResId;
    private final int messageResId;
    /**
     * Holds a drawable resource ID, unlike the two string resource IDs above.
     */
    private final int mainImage;

    MemberInduction(
            final int titleResId,
            final int messageResId,
            final int mainImage
    ) {
        this.titleResId = titleResId;
        this.messageResId = messageResId;
        this.mainImage = mainImage;
    }

    public final int getMainImage() {
        return mainImage;
    }

    public final int getMessageResId() {
        return messageResId;
    }

    public final int getTitleResId() {
        return titleResId;
    }

}
