package app.positioning2;

/**
 * Keeps the LibraService given at construction; the reference never changes.
 */
public final class ReceiverHolder implements ReceiverManager.Listener {

    public final LibraService receiver;

    public ReceiverHolder(LibraService service) {
        this.receiver = service;
    }
}
