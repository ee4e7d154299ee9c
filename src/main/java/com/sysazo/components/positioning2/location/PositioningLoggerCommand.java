package com.sysazo.components.positioning2.location;

import app.log.PositioningLogger;

/**
 * Work handed to the positioning logger through PositioningHandler.EngineHolder.runIfEngine; it
 * runs only while the logging engine exists.
 */
public final class PositioningLoggerCommand {

    private PositioningLoggerCommand() {
    }

    /**
     * One piece of work on the logging engine, giving a result of type T.
     */
    public interface Action<T> extends PositioningHandler.TypedCallback<T> {
        T execute(PositioningLogger logger);
    }
}
