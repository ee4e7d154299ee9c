/*
 * Declares the callback that receives each Bluetooth LE scan result, device and raw record.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;

import org.jetbrains.annotations.NotNull;

public interface BleScanListener {

    void onDeviceFound(@NotNull BluetoothDevice device, @NotNull byte[] scanRecord);
}
