package app.action;

/**
 * The listener that a ClickListenerMap binding holds, keyed by its binding type. The sources call no
 * member of it.
 */
public interface ClickAction {
}
