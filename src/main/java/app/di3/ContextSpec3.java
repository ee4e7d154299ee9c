package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.presentation.groupdrive.edit.GroupDriveGoalSettingHolder;

/**
 * Empty body; all behaviour is inherited from TypeReference with GroupDriveGoalSettingHolder.
 */
public final class ContextSpec3 extends TypeReference<GroupDriveGoalSettingHolder> {
}
