package app.callback;

import app.gasprice.res.CountSource;

/**
 * Declares no members of its own and only inherits them from CountSource.
 */
public interface LifecycleCallback extends CountSource {
}
