/*
 * Keeps the landmark loader, the current display condition and an enabled flag. It asks for a
 * redraw through invalidate whenever the condition is set or the flag changes. Both settings are
 * read and written under the manager's lock.
 */
package com.sysazo.components.map3.render.manager.landmark;

import com.sysazo.components.map3.options.access.loader.INTLandmarkLoader;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

/**
 * ランドマークマネージャ
 *
 * Holds the landmark display condition and whether landmarks are enabled; a change asks for a
 * redraw.
 */
public class NTLandmarkManager extends NTAbstractGLManager {

    /** ランドマークローダ */
    private final INTLandmarkLoader mLandmarkLoader;

    private NTLandmarkCondition mCondition;
    private boolean mEnabled;

    public NTLandmarkManager(NTMapGLContext mapGLContext, INTLandmarkLoader loader) {
        super(mapGLContext);
        mLandmarkLoader = loader;
    }

    @Override
    public void init() {
    }

    public synchronized void setCondition(NTLandmarkCondition condition) {
        // This always requests a redraw, even when the same condition object is set again.
        mCondition = condition;
        invalidate();
    }

    public synchronized boolean isEnabled() {
        return mEnabled;
    }

    public synchronized void setEnabled(boolean enabled) {
        // Setting the current value again returns early, so no redraw is requested.
        if (mEnabled == enabled) {
            return;
        }
        mEnabled = enabled;
        invalidate();
    }
}
