package com.sysazo.components.map3.render.manager.definedregulation;

import android.content.Context;

import com.sysazo.components.map3.type.NTZoomRange;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import types.RegulationCategory;
import types.RegulationKind;

/**
 * 定義済み規制の表示条件: the icon of each kind of regulation, the zoom range, the categories
 * asked for, the date asked for and whether the regulations are shown. A change is told to the
 * status change listener (the defined regulation manager).
 */
public class NTDefinedRegulationCondition {

    private final Context mContext;

    /** 規制種別ごとのアイコンの画像リソースID */
    private final Map<RegulationKind, Integer> mIconMap = new HashMap<>();

    /** 表示するズーム範囲 (null: every zoom) */
    private NTZoomRange mZoomRange;

    /** 取得する規制の分類 */
    private final List<RegulationCategory> mRequestRegulationCategoryList = new ArrayList<>();

    /** 取得する日時 (null: now) */
    private Date mRequestDate;

    /** 表示フラグ. */
    private boolean mIsVisible = false;

    /** 表示切替リスナ. */
    private NTOnDefinedRegulationStatusChangeListener mStatusChangeListener;

    public NTDefinedRegulationCondition(Context context, Map<RegulationKind, Integer> iconMap) {
        mContext = context;
        if (iconMap != null) {
            mIconMap.putAll(iconMap);
        }
    }

    public void setZoomRange(NTZoomRange zoomRange) {
        mZoomRange = zoomRange;
        update();
    }

    public void setRequestRegulationCategoryList(List<RegulationCategory> categoryList) {
        mRequestRegulationCategoryList.clear();
        if (categoryList != null) {
            mRequestRegulationCategoryList.addAll(categoryList);
        }
        update();
    }

    public void setRequestDate(Date requestDate) {
        mRequestDate = requestDate;
        update();
    }

    public void setVisible(boolean visible) {
        if (mIsVisible == visible) {
            return;
        }
        mIsVisible = visible;
        update();
    }

    private void update() {
        if (mStatusChangeListener != null) {
            mStatusChangeListener.onChangeStatus();
        }
    }

    /**
     * 表示切替リスナを設定する. Replaces any earlier listener; null turns notifications off.
     */
    public final void setStatusChangeListener(NTOnDefinedRegulationStatusChangeListener listener) {
        mStatusChangeListener = listener;
    }

    /**
     * 状態変更リスナ.
     */
    public interface NTOnDefinedRegulationStatusChangeListener {
        void onChangeStatus();
    }
}
