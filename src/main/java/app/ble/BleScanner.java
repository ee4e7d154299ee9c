/*
 * Relays Bluetooth LE scan results to a list of BleScanListener objects on a background thread,
 * with at most one delivery running at a time. restart stops and restarts the adapter's LE scan
 * with this object as the callback, and arms a delayed task through handler. onLeScan is called by
 * the adapter and hands each accepted result to a new thread that walks listeners. callbackBusy is
 * shared between the scan callback and that thread, and stopPending keeps the delayed task from
 * being posted twice.
 */
package app.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.Nullable;

import app.callbacks5.TaskRunnable;

public final class BleScanner implements BluetoothAdapter.LeScanCallback {

    @Nullable
    public BluetoothAdapter adapter;

    @Nullable
    public MessageHandler handler;

    @Nullable
    public ArrayList listeners;

    /**
     * True from the moment a delivery thread starts until it has called every listener; results
     * that arrive in between are dropped, not queued.
     */
    public boolean callbackBusy;
    public boolean stopPending;

    /**
     * Only the first call while stopPending is false posts a TaskRunnable built from this scanner
     * and 5, delayed by 30000 ms; later calls do nothing. The flag is set even when handler is
     * null and nothing was posted.
     */
    public final synchronized void scheduleStop() {

        boolean isActive = stopPending;

        if (!isActive) {

            MessageHandler mh = handler;
            if (mh != null) {
                mh.postDelayed(new TaskRunnable(this, 5), 30000L);
            }
            stopPending = true;
        }
    }

    public final synchronized void restart() {

        // Clearing the flag lets the next scan result start a delivery even if an earlier thread
        // has not finished.
        callbackBusy = false;

        try {

            scheduleStop();

            // Stopping before starting re-registers this callback with the adapter. A
            // RuntimeException from either call is swallowed, so restart never throws one.
            BluetoothAdapter adp = adapter;
            if (adp != null) {
                adp.stopLeScan(this);
            }

            adp = adapter;
            if (adp != null) {
                adp.startLeScan(this);
            }
        } catch (RuntimeException ignored) {
        }
    }

    @Override
    public final void onLeScan(@Nullable BluetoothDevice bluetoothDevice, int i, @Nullable byte[] scanRecord) {

        if (bluetoothDevice != null) {
            if (scanRecord == null) {
                return;
            }

            ArrayList arrayList = listeners;
            if (arrayList == null) {
                return;
            }

            // A result is passed on only if the list has listeners and no earlier delivery is
            // still running.
            boolean ready = !arrayList.isEmpty() && !callbackBusy;
            if (ready) {
                this.callbackBusy = true;

                (new Thread() {
                    @Override
                    public final void run() {
                        ArrayList listeners = BleScanner.this.listeners;
                        if (listeners != null) {
                            BluetoothDevice device = bluetoothDevice;
                            byte[] data = scanRecord;

                            for (Iterator iterator = listeners.iterator(); iterator.hasNext(); ) {
                                BleScanListener bleScanListener = (BleScanListener) iterator.next();
                                bleScanListener.onDeviceFound(device, data);
                            }
                        }

                        // Cleared after the loop, so listener calls on this thread never overlap
                        // with another delivery started by onLeScan.
                        BleScanner.this.callbackBusy = false;
                    }
                }).start();
            }
        }
    }
}
