/*
 * When the user releases the navigation settings volume seek bar, this passes its final progress
 * to the settings view model. The callback field is expected to be the settings fragment binding,
 * which supplies that view model.
 */
package app.listener2;

import android.widget.SeekBar;

import com.sysazo.local.navitimedrive.presentation.setting.navigation.SettingNavigationViewModel;

import app.databinding.FragmentSettingNavigationBindingImpl;
import androidx.databinding.adapters.SeekBarBindingAdapter;

public final class VolumeStopListener implements SeekBarBindingAdapter.OnStopTrackingTouch {
    public final VolumeCallback callback;

    public interface VolumeCallback {
    }

    public VolumeStopListener(VolumeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Throws ClassCastException unless the callback is a FragmentSettingNavigationBindingImpl.
        FragmentSettingNavigationBindingImpl settingNavigationBindingImpl = (FragmentSettingNavigationBindingImpl) this.callback;
        SettingNavigationViewModel settingNavigationViewModel = settingNavigationBindingImpl.mViewModel;
        // Without a bound view model or a seek bar, the release is ignored.
        if ((settingNavigationViewModel != null) && seekBar != null) {
            seekBar.getProgress();
            settingNavigationViewModel.onVolumeStopTrackingTouch(seekBar.getProgress());
        }
    }
}
