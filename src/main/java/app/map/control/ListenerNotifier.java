/*
 * A Runnable that, when run, hands its set of items to the core's items listener, and does nothing
 * if no listener is set.
 */
package app.map.control;

import java.util.Set;

public final class ListenerNotifier implements Runnable {

    public final CoreHolder owner;
    public final Set items;

    public ListenerNotifier(CoreHolder caller, Set items) {
        this.owner = caller;
        this.items = items;
    }

    @Override
    public final void run() {
        // The listener is read when run() executes, not at construction, so a listener replaced or
        // cleared in between is the one that counts.
        final MapController.ItemsListener l = this.owner.core.itemsListener;
        if (l != null) {
            l.onItems(items);
        }
    }
}
