// Stand-in for Puree's log storage (com.cookpad.puree.storage.PureeStorage, library not served),
// under the short package that the code names: keeps the logs an output has not sent yet. A send
// takes the waiting logs; a finished send drops them, a failed one restores them for the next try.
package logbuffer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class LogBuffer {
    private final List<JsonObject> waiting = new ArrayList<>();
    private final List<JsonObject> sending = new ArrayList<>();

    public synchronized void add(JsonObject log) {
        waiting.add(log);
    }

    /** The waiting logs, now being sent; empty when a send is already under way. */
    public synchronized JsonArray take() {
        JsonArray out = new JsonArray();
        if (!sending.isEmpty()) {
            return out;
        }
        sending.addAll(waiting);
        waiting.clear();
        for (JsonObject log : sending) {
            out.add(log);
        }
        return out;
    }

    /** The logs being sent are sent: they are dropped. */
    public synchronized void commit() {
        sending.clear();
    }

    /** The send failed: its logs wait again, ahead of the ones added meanwhile. */
    public synchronized void restore() {
        waiting.addAll(0, sending);
        sending.clear();
    }

    public synchronized int size() {
        return waiting.size() + sending.size();
    }
}
