package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.presentation.groupdrive.edit.GroupDriveGoalSettingHolder;

/**
 * Empty body; all behaviour is inherited from g0_2 with GroupDriveGoalSettingHolder.
 */
public final class GroupDriveGoalSettingHolderProvider extends g0_2<GroupDriveGoalSettingHolder> {
}
