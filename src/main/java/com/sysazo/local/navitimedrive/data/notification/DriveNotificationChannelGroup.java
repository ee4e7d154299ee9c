/*
 * Defines the notification channel groups. Each group has a fixed ID string and a string resource
 * ID for its shown name, and the getters return both unchanged.
 */
package com.sysazo.local.navitimedrive.data.notification;

import app.resources.StringResources;

import org.jetbrains.annotations.NotNull;

public enum DriveNotificationChannelGroup {
    NOTICE(
            "notice",
            StringResources.notification_group_name_notice
    ),
    /**
     * The ID for IN_APP is written "inapp" with no underscore, unlike the constant name.
     */
    IN_APP(
            "inapp",
            StringResources.notification_group_name_in_app
    );

    @NotNull
    private final String groupId;
    /**
     * This is a resource ID, not display text, so it must be resolved against the app's resources
     * before it is shown.
     */
    private final int groupNameResId;

    DriveNotificationChannelGroup(
            @NotNull final String groupId,
            final int groupNameResId
    ) {
        this.groupId = groupId;
        this.groupNameResId = groupNameResId;
    }

    @NotNull
    public final String getGroupId() {
        return groupId;
    }

    public final int getGroupNameResId() {
        return groupNameResId;
    }

}
