package app.positioning2;

import logger.GpsLogManager;

/**
 * Keeps the LibraService given at construction; the reference never changes.
 */
public final class ReceiverHolder implements GpsLogManager.BindCallback {

    public final LibraService receiver;

    public ReceiverHolder(LibraService service) {
        this.receiver = service;
    }
}
