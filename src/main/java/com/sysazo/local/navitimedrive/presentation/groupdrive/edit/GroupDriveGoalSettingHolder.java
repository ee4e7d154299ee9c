/*
 * Holds a chosen Spot and a group-drive spot-setting flag, shared through a ViewModel;
 * clearSetting resets both, and onCleared calls it.
 */
package com.sysazo.local.navitimedrive.presentation.groupdrive.edit;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.navitimedrive.data.Spot;

import org.jetbrains.annotations.Nullable;

/**
 * GroupDriveのスポット設定を保持するViewModel
 */
public final class GroupDriveGoalSettingHolder extends ViewModel {
    @Nullable
    private Spot spot;

    /**
     * Set independently of spot; only clearSetting resets both together.
     */
    private boolean isGroupDriveSpotSetting;

    @Override
    public void onCleared() {
        super.onCleared();
        clearSetting();
    }

    /**
     * スポット設定を破棄する
     */
    public final void clearSetting() {
        // Resets to the same state as a new instance: no spot, flag false.
        this.spot = null;
        this.isGroupDriveSpotSetting = false;
    }

    @Nullable
    public final Spot getSpot() {
        return spot;
    }

    public final void setSpot(@Nullable Spot spot) {
        this.spot = spot;
    }

    public final boolean isGroupDriveSpotSetting() {
        return isGroupDriveSpotSetting;
    }

    public final void setGroupDriveSpotSetting(boolean value) {
        this.isGroupDriveSpotSetting = value;
    }
}
