package app.map.input;

/**
 * Each run() calls onReceive() once on the stored receiver.
 */
public final class ReceiverRunnable implements Runnable
{
    public final ReceiverHost.EventReceiver itemReceiver;

    public ReceiverRunnable(ReceiverHost.EventReceiver receiver) {
        this.itemReceiver = receiver;
    }

    @Override
    public final void run() {
        itemReceiver.onReceive();
    }
}
