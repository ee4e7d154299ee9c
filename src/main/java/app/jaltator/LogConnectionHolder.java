package app.jaltator;

import app.net.HttpRequest;
import jaltator.JaltaTorUploader;

/**
 * The connection holder of an uploader's log posts; RequestTask sets the config's headers on the
 * connection.
 */
public final class LogConnectionHolder extends HttpRequest.ConnectionHolder {
    public final JaltaTorUploader client;
    public LogRequestConfig config;

    public LogConnectionHolder(JaltaTorUploader client, LogRequestConfig config) {
        this.client = client;
        this.config = config;
    }
}
