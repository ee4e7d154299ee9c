package app.di.listeners;

/**
 * The key type of every ClickListenerMap binding: only its class is used, as the map's key.
 */
public final class BindingKey {

    private BindingKey() {
    }
}
