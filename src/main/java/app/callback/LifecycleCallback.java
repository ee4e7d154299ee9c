package app.callback;

import app.base.BaseCallback;

/**
 * Declares no members of its own and only inherits them from BaseCallback.
 */
public interface LifecycleCallback extends BaseCallback {
}
