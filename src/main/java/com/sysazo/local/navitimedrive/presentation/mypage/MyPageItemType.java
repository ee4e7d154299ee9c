/*
 * Lists the my page menu entries, each pairing a title string resource, an icon drawable resource
 * and an isDressable flag, all read through final getters. The constructor takes the title, then
 * the icon, then the flag, which is not the order the fields are declared in, so a new entry must
 * follow the constructor's order.
 */
package com.sysazo.local.navitimedrive.presentation.mypage;

import com.sysazo.local.navitimedrive.R;

public enum MyPageItemType {
    MILEAGE(R.string.my_page_mileage, R.drawable.vector_mileage, true),
    DRIVE_RECORDER(R.string.my_page_drive_recorder, R.drawable.vector_drive_recorder, true),
    DRIVE_LOG(R.string.my_page_drive_log, R.drawable.vector_drive_log, true),
    DRESS_UP(R.string.my_page_dress_up_manager, R.drawable.vector_dress_up_manager, true),
    /**
     * Reuses the dress-up manager icon, so this entry and DRESS_UP show the same drawable.
     */
    USER_LOCATION_SETTING(R.string.my_page_user_location_setting, R.drawable.vector_dress_up_manager, true),
    /**
     * VEHICLE_MANAGER through MY_SPOT are the only four entries with isDressable false, and the
     * other twelve entries have it true.
     */
    VEHICLE_MANAGER(R.string.my_page_vehicle_manager, R.drawable.vector_vehicle_register, false),
    MY_HOME(R.string.my_page_my_home, R.drawable.vector_home, false),
    MY_OFFICE(R.string.my_page_my_office, R.drawable.vector_office, false),
    MY_SPOT(R.string.my_page_my_spot, R.drawable.vector_my_spot, false),
    DELETE_HISTORY(R.string.my_page_delete_history, R.drawable.vector_history, true),
    /**
     * The four account info entries share the vector_my_page icon and differ only in their title
     * string.
     */
    ACCOUNT_INFO_MEMBER(R.string.my_page_account_info_member, R.drawable.vector_my_page, true),
    ACCOUNT_INFO_PLUS_MEMBER(R.string.my_page_account_info_plus_member, R.drawable.vector_my_page, true),
    ACCOUNT_INFO_BEGINNER_MEMBER(R.string.my_page_account_info_beginner_member, R.drawable.vector_my_page, true),
    ACCOUNT_INFO_FREE(R.string.my_page_account_info_free, R.drawable.vector_my_page, true),
    LOG_IN(R.string.my_page_member_log_in, R.drawable.vector_login, true),
    BENE_SPECIAL_SERVICE(R.string.my_page_bene_special_service, R.drawable.vector_bene_special_service, true);

    private final int iconResId;
    private final boolean isDressable;
    private final int titleResId;

    MyPageItemType(int titleResId, int iconResId, boolean isDressable) {
        this.titleResId = titleResId;
        this.iconResId = iconResId;
        this.isDressable = isDressable;
    }

    public final int getIconResId() {
        return this.iconResId;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }

    public final boolean isDressable() {
        return this.isDressable;
    }
}
