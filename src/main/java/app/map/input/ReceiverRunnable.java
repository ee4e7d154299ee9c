/*
 * Wraps a callback as a Runnable, so its onReceive can be given to anything that runs Runnables.
 */
package app.map.input;

public final class ReceiverRunnable implements Runnable
{
    public final CallbackRegistry.Callback itemReceiver;

    public ReceiverRunnable(CallbackRegistry.Callback receiver) {
        this.itemReceiver = receiver;
    }

    @Override
    public final void run() {
        itemReceiver.onReceive();
    }
}
