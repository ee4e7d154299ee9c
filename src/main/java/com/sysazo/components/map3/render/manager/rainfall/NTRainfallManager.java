package com.sysazo.components.map3.render.manager.rainfall;

import com.sysazo.components.map3.options.access.loader.INTRainfallLoader;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

import java.util.Date;

/**
 * 累積降水量（コンテンツ）マネージャ
 *
 * Holds the rainfall display condition, the convert date (the time the rainfall data stands for;
 * null for the latest) and whether the detailed colours are used. A change asks for a redraw.
 */
public class NTRainfallManager extends NTAbstractGLManager {

    /** 雨雲ローダ */
    private final INTRainfallLoader mRainfallLoader;

    private NTRainfallCondition mCondition;
    private Date mConvertDate;
    private boolean mRainfallIsDetail;

    public NTRainfallManager(NTMapGLContext mapGLContext, INTRainfallLoader rainfallLoader) {
        super(mapGLContext);
        mRainfallLoader = rainfallLoader;
    }

    @Override
    public void init() {
    }

    public synchronized void setCondition(NTRainfallCondition condition) {
        // Passing the same instance again does nothing.
        if (mCondition == condition) {
            return;
        }
        if (mCondition != null) {
            mCondition.setStatusChangeListener(null);
        }
        mCondition = condition;
        if (condition != null) {
            condition.setStatusChangeListener(new NTRainfallCondition.NTOnRainfallStatusChangeListener() {
                @Override
                public void onChangeStatus() {
                    invalidate();
                }
            });
        }
        invalidate();
    }

    public synchronized Date getConvertDate() {
        return mConvertDate;
    }

    public synchronized void setConvertDate(Date convertDate) {
        mConvertDate = convertDate;
        invalidate();
    }

    public synchronized void setRainfallIsDetail(boolean isDetail) {
        if (mRainfallIsDetail == isDetail) {
            return;
        }
        mRainfallIsDetail = isDetail;
        invalidate();
    }
}
