/*
 * Pairs the line segment data of one road regulation with its list of labels. The label list is
 * read and changed under the item's own lock. destroy() clears the labels and releases the native
 * segment, locking on the segment object while doing so. After destroy the segment reference is
 * null, so a second call skips the segment step.
 */
package com.sysazo.components.map3.render.manager.roadregulation.tool;

import segment.RoadRegulationMultiSegment;

import java.util.ArrayList;
import java.util.List;

import app.label.RoadRegulationLabel;

/**
 * 通行規制の描画に必要なデータを保持するクラス
 */
public class NTRoadRegulationItem {

    /**
     * Null until setRoadRegulationMultiSegment is called and again after destroy().
     */
    private RoadRegulationMultiSegment mRoadRegulationMultiSegment;
    private List<RoadRegulationLabel> mRoadRegulationLabelList;

    public NTRoadRegulationItem() {
        mRoadRegulationLabelList = new ArrayList<>();
    }

    /**
     * 通行規制のラベルを追加する
     *
     * @param label ラベル
     */
    public synchronized void addRoadRegulationLabel(RoadRegulationLabel label) {
        // Synchronized on this item, like the other label-list methods, so adds do not interleave
        // with destroy() or with each other.
        mRoadRegulationLabelList.add(label);
    }

    /**
     * 通行規制のラベルをリストで追加する
     *
     * @param labelList ラベルのリスト
     */
    public synchronized void addRoadRegulationLabelList(List<RoadRegulationLabel> labelList) {
        mRoadRegulationLabelList.addAll(labelList);
    }

    /**
     * ラベルと線の情報を破棄する
     */
    public synchronized void destroy() {
        // Labels are cleared first; then the inner segment is destroyed while holding the
        // segment's own monitor, and the reference is dropped so getRoadRegulationMultiSegment
        // returns null afterwards.
        mRoadRegulationLabelList.clear();
        if (mRoadRegulationMultiSegment != null) {
            synchronized (mRoadRegulationMultiSegment) {
                mRoadRegulationMultiSegment.segment.destroy();
            }
            mRoadRegulationMultiSegment = null;
        }
    }

    /**
     * 通行規制のラベルのリストを取得する
     *
     * @return ラベルのリスト
     */
    public synchronized List<RoadRegulationLabel> getRoadRegulationLabelList() {
        // Returns the internal list itself, not a copy, so changes made through it go into this
        // item.
        return mRoadRegulationLabelList;
    }

    /**
     * 通行規制の線の情報を取得する
     *
     * @return 線の情報
     */
    public RoadRegulationMultiSegment getRoadRegulationMultiSegment() {
        return mRoadRegulationMultiSegment;
    }

    /**
     * 通行規制の線の情報を設定する
     *
     * @param roadRegulationMultiSegment 線の情報
     */
    public void setRoadRegulationMultiSegment(RoadRegulationMultiSegment roadRegulationMultiSegment) {
        // Replaces the reference without destroying the previous segment; only destroy() releases
        // a segment.
        mRoadRegulationMultiSegment = roadRegulationMultiSegment;
    }
}
