/*
 * Callback contract for receiving a non-null BatteryInfo each time battery state changes.
 */
package app.battery;

import com.sysazo.local.navitimedrive.data.device.BatteryInfo;

import org.jetbrains.annotations.NotNull;

public interface BatteryListener {

    void onBatteryChanged(@NotNull BatteryInfo info);
}
