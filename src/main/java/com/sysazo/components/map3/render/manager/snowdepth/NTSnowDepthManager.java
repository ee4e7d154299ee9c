package com.sysazo.components.map3.render.manager.snowdepth;

import com.sysazo.components.map3.options.access.loader.INTSnowDepthLoader;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

import java.util.Date;

import app.map.types.PastHourOffset;

/**
 * 積雪深予測マネージャ
 *
 * Holds the snow depth display condition, the convert date (the time the data stands for; null
 * for the latest) and the hour offset drawn. A new convert date is told to the convert time
 * listener; every change asks for a redraw.
 */
public class NTSnowDepthManager extends NTAbstractGLManager {

    /** 積雪深ローダ */
    private final INTSnowDepthLoader mSnowDepthLoader;

    private NTSnowDepthCondition mCondition;
    private Date mConvertDate;
    private PastHourOffset mDrawSnowDepthTime = PastHourOffset.CURRENT_TIME;
    private NTSnowDepthConvertTimeListener mConvertTimeListener;

    /**
     * 基準時刻の変更リスナ.
     */
    public interface NTSnowDepthConvertTimeListener {
        void onChange(Date date);
    }

    public NTSnowDepthManager(NTMapGLContext mapGLContext, INTSnowDepthLoader snowDepthLoader) {
        super(mapGLContext);
        mSnowDepthLoader = snowDepthLoader;
    }

    @Override
    public void init() {
    }

    public synchronized void setCondition(NTSnowDepthCondition condition) {
        // Passing the same instance again does nothing.
        if (mCondition == condition) {
            return;
        }
        if (mCondition != null) {
            mCondition.setStatusChangeListener(null);
        }
        mCondition = condition;
        if (condition != null) {
            condition.setStatusChangeListener(new NTSnowDepthCondition.NTOnSnowDepthStatusChangeListener() {
                @Override
                public void onChangeStatus() {
                    invalidate();
                }
            });
        }
        invalidate();
    }

    public Date getConvertDate() {
        return mConvertDate;
    }

    /**
     * 基準時刻を設定する. A non-null date that differs from the one held is told to the listener.
     */
    public synchronized void setConvertDate(Date convertDate) {
        boolean changed = convertDate != null && !convertDate.equals(mConvertDate);
        mConvertDate = convertDate;
        if (changed && mConvertTimeListener != null) {
            mConvertTimeListener.onChange(convertDate);
        }
        invalidate();
    }

    public PastHourOffset getDrawSnowDepthTime() {
        return mDrawSnowDepthTime;
    }

    public synchronized void setDrawSnowDepthTime(PastHourOffset offset) {
        mDrawSnowDepthTime = offset;
        invalidate();
    }

    public void setSnowDepthConvertTimeListener(NTSnowDepthConvertTimeListener listener) {
        mConvertTimeListener = listener;
    }
}
