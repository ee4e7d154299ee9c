// Stand-in for Puree (com.cookpad.puree:puree), which no registry here serves: a log collector. Logs
// sent are buffered; flush writes the buffered logs out (to logcat, the only output here) and empties
// the buffer.
package com.cookpad.puree;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class Puree {
    private static final String TAG = "Puree";
    private static final List<Object> buffer = new ArrayList<>();

    private Puree() {
    }

    public static synchronized void send(Object log) {
        buffer.add(log);
    }

    public static synchronized void flush() {
        for (Object log : buffer) {
            Log.d(TAG, String.valueOf(log));
        }
        buffer.clear();
    }
}
