/*
 * Links a replaceable NTDefinedRegulationCondition to this GL manager. setCondition registers a
 * listener so that each change to the condition calls invalidate, and it detaches that listener
 * from the condition it replaces. The enabled flag and the condition are changed under the
 * manager's lock, while the click listener is simply stored.
 */
package com.sysazo.components.map3.render.manager.definedregulation;

import com.sysazo.components.map3.options.access.loader.INTDefinedRegulationLoader;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

/**
 * 定義済み規制マネージャ
 *
 * Holds the display condition of the defined regulations, whether they are shown, and the
 * listener that a tapped regulation is told to; a change asks for a redraw.
 */
public class NTDefinedRegulationManager extends NTAbstractGLManager {

    /** 定義済み規制ローダ */
    private final INTDefinedRegulationLoader mDefinedRegulationLoader;

    /**
     * Starts enabled.
     */
    private boolean mEnabled = true;

    private NTDefinedRegulationCondition mCondition;

    private OnClickListener mOnClickListener;

    /**
     * 規制がタップされたときのリスナ.
     */
    public interface OnClickListener {
        void onClick(NTDefinedRegulationData regulationData);
    }

    public NTDefinedRegulationManager(NTMapGLContext mapGLContext, INTDefinedRegulationLoader loader) {
        super(mapGLContext);
        mDefinedRegulationLoader = loader;
    }

    @Override
    public void init() {
    }

    public synchronized void setEnabled(boolean enabled) {
        // Returns early when the value is unchanged, so a repeated call does not trigger a redraw.
        if (mEnabled == enabled) {
            return;
        }
        mEnabled = enabled;
        invalidate();
    }

    public synchronized void setCondition(NTDefinedRegulationCondition condition) {
        // Passing the same instance again does nothing.
        if (mCondition == condition) {
            return;
        }
        // Detaches the old condition first, so its later changes stop redrawing this manager.
        if (mCondition != null) {
            mCondition.setStatusChangeListener(null);
        }
        mCondition = condition;
        if (condition != null) {
            // The condition calls this listener outside the manager's lock, since its update
            // method is not synchronized.
            condition.setStatusChangeListener(new NTDefinedRegulationCondition.NTOnDefinedRegulationStatusChangeListener() {
                @Override
                public void onChangeStatus() {
                    invalidate();
                }
            });
        }
        // Redraws once for the swap itself, including when the condition is set to null.
        invalidate();
    }

    /**
     * Not synchronized, unlike the other setters. A null listener is stored as is.
     */
    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }
}
