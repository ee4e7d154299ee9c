/*
 * Holds what the painter creator built for traffic congestion lines: one painter group for VICS
 * data, one for PROBE data, the detail road types to show, and density-scaled line offsets. A
 * caller picks a painter list or style list by source, road class and congestion level. Each group
 * maps ORDINARY to its ordinary fields and any other road type to its express fields, and returns
 * null for levels it does not know. unload only calls onUnload on every painter, while dispose
 * destroys every painter and empties the painter lists. Style lists are stored but never released
 * here.
 */
package com.sysazo.components.map3.render.manager.trafficinfo.tool;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import map.stroke.StrokeStyle;

import java.util.List;

import app.map.types.TrafficCongestionLevel;
import app.map.types.DetailRoadType;
import app.map.types.RoadType;
import app.map.types.TrafficSource;

import app.map.draw.RenderContext;

/**
 * 渋滞情報のペインター情報を保持するクラス.
 */
public class NTTrafficCongestionPainterHolder {
    /** 渋滞ドメインの種別に応じたペインター群. */
    private NTTrafficCongestionPainterGroup mProbePainterGroup;
    /** 渋滞ドメインの種別に応じたペインター群. */
    private NTTrafficCongestionPainterGroup mVicsPainterGroup;
    /** 詳細道路情報表示リスト. */
    private List<DetailRoadType> mShowDetailRoadTypeList;
    /** 一般道オフセット. */
    private float mOrdinaryOffset;
    /** 一般道オフセット変化量. */
    private float mOrdinaryVariation;
    /** 高速道オフセット. */
    private float mExpressOffset;
    /** 高速道オフセット変化量. */
    private float mExpressVariation;

    /** 渋滞線のリソースを保持するデータセット. */
    public static class NTTrafficCongestionPainterGroup {

        /** 一般線の超渋滞色ペインター. */
        private List<INTNvGLStrokePainter> mSuperCongestionOrdinaryPainter;
        /** 高速線の超渋滞色ペインター. */
        private List<INTNvGLStrokePainter> mSuperCongestionExpressPainter;
        /** 一般線の渋滞色ペインター. */
        private List<INTNvGLStrokePainter> mCongestionOrdinaryPainter;
        /** 高速線の渋滞色ペインター. */
        private List<INTNvGLStrokePainter> mCongestionExpressPainter;
        /** 一般線のJAM色ペインター. */
        private List<INTNvGLStrokePainter> mJamOrdinaryPainter;
        /** 高速線のJAM色ペインター. */
        private List<INTNvGLStrokePainter> mJamExpressPainter;
        /** 一般線の詳細色ペインター. */
        private List<INTNvGLStrokePainter> mFineOrdinaryPainter;
        /** 高速線の詳細色ペインター. */
        private List<INTNvGLStrokePainter> mFineExpressPainter;

        /** 一般線の超渋滞スタイル. */
        private List<StrokeStyle> mSuperCongestionOrdinaryStyleList;
        /** 高速線の超渋滞スタイル. */
        private List<StrokeStyle> mSuperCongestionExpressStyleList;
        /** 一般線の渋滞スタイル. */
        private List<StrokeStyle> mCongestionOrdinaryStyleList;
        /** 高速線の渋滞スタイル. */
        private List<StrokeStyle> mCongestionExpressStyleList;
        /** 一般線のJAMスタイル. */
        private List<StrokeStyle> mJamOrdinaryStyleList;
        /** 高速線のJAMスタイル. */
        private List<StrokeStyle> mJamExpressStyleList;
        /** 一般線のFINEスタイル. */
        private List<StrokeStyle> mFineOrdinaryStyleList;
        /** 高速線のFINEスタイル. */
        private List<StrokeStyle> mFineExpressStyleList;

        /**
         * コンストラクタ.
         */
        public NTTrafficCongestionPainterGroup() {
            // NOP.
        }

        /**
         * ペインターリストを解放.
         *
         * @param context 描画コンテキスト
         * @param painterList 破棄するペインターリスト
         */
        private void destoryPainterList(RenderContext context, List<INTNvGLStrokePainter> painterList) {
            // Null or empty lists are skipped. Each painter is destroyed with the given context,
            // then the list is cleared, so a second destroy finds an empty list and does nothing.
            if (painterList != null && !painterList.isEmpty()) {
                for (INTNvGLStrokePainter painter : painterList) {
                    painter.destroy(context);
                }
                painterList.clear();
            }
        }

        /**
         * 描画リソースを一時的に解放.
         * @param painterList 対象のペインターリスト
         */
        private void unloadPainter(List<INTNvGLStrokePainter> painterList) {
            // Unlike destoryPainterList, the painters stay in the list after onUnload.
            if (painterList != null && !painterList.isEmpty()) {
                for (INTNvGLStrokePainter painter : painterList) {
                    painter.onUnload();
                }
            }
        }

        /**
         * リソースを解放.
         */
        public void destroy(RenderContext renderContext) {
            // Covers all eight painter lists; the style lists are left unchanged.
            destoryPainterList(renderContext, mSuperCongestionOrdinaryPainter);
            destoryPainterList(renderContext, mCongestionOrdinaryPainter);
            destoryPainterList(renderContext, mJamOrdinaryPainter);
            destoryPainterList(renderContext, mFineOrdinaryPainter);
            destoryPainterList(renderContext, mSuperCongestionExpressPainter);
            destoryPainterList(renderContext, mCongestionExpressPainter);
            destoryPainterList(renderContext, mJamExpressPainter);
            destoryPainterList(renderContext, mFineExpressPainter);
        }

        /**
         * 指定の道路種別、渋滞レベルのペインターを取得する.
         * @param roadType 道路種別.
         * @param trafficLevel 渋滞レベル.
         * @return ペインター.
         */
        public List<INTNvGLStrokePainter> getPainter(RoadType roadType, TrafficCongestionLevel trafficLevel) {
            // Any road type other than ORDINARY, null included, selects the express painters.
            if (roadType == RoadType.ORDINARY) {
                if (trafficLevel == TrafficCongestionLevel.SUPER_CONGESTION) {
                    return mSuperCongestionOrdinaryPainter;
                } else if (trafficLevel == TrafficCongestionLevel.CONGESTION) {
                    return mCongestionOrdinaryPainter;
                } else if (trafficLevel == TrafficCongestionLevel.JAM) {
                    return mJamOrdinaryPainter;
                } else if (trafficLevel == TrafficCongestionLevel.FINE) {
                    return mFineOrdinaryPainter;
                }
            } else {
                if (trafficLevel == TrafficCongestionLevel.SUPER_CONGESTION) {
                    return mSuperCongestionExpressPainter;
                } else if (trafficLevel == TrafficCongestionLevel.CONGESTION) {
                    return mCongestionExpressPainter;
                } else if (trafficLevel == TrafficCongestionLevel.JAM) {
                    return mJamExpressPainter;
                } else if (trafficLevel == TrafficCongestionLevel.FINE) {
                    return mFineExpressPainter;
                }
            }
            // Reached for any level other than the four handled above, e.g. a NONE level. FINE
            // lists are also null when the creator's zoom spec hides fine lines.
            return null;
        }

        /**
         * 指定の道路種別、渋滞レベルのスタイルを取得する.
         * @param roadType 道路種別.
         * @param trafficLevel 渋滞レベル.
         * @return スタイル.
         */
        public List<StrokeStyle> getStyleList(RoadType roadType, TrafficCongestionLevel trafficLevel) {
            // Same road and level mapping as getPainter, but over the style lists.
            if (roadType == RoadType.ORDINARY) {
                if (trafficLevel == TrafficCongestionLevel.SUPER_CONGESTION) {
                    return mSuperCongestionOrdinaryStyleList;
                } else if (trafficLevel == TrafficCongestionLevel.CONGESTION) {
                    return mCongestionOrdinaryStyleList;
                } else if (trafficLevel == TrafficCongestionLevel.JAM) {
                    return mJamOrdinaryStyleList;
                } else if (trafficLevel == TrafficCongestionLevel.FINE) {
                    return mFineOrdinaryStyleList;
                }
            } else {
                if (trafficLevel == TrafficCongestionLevel.SUPER_CONGESTION) {
                    return mSuperCongestionExpressStyleList;
                } else if (trafficLevel == TrafficCongestionLevel.CONGESTION) {
                    return mCongestionExpressStyleList;
                } else if (trafficLevel == TrafficCongestionLevel.JAM) {
                    return mJamExpressStyleList;
                } else if (trafficLevel == TrafficCongestionLevel.FINE) {
                    return mFineExpressStyleList;
                }
            }
            // Reached for unhandled levels, as in getPainter.
            return null;
        }

        /**
         * 高速線ペインターリストを設定する.
         * @param superCongestionPainterList
         * @param congestionPainterList
         * @param jamPainterList
         * @param finePainterList
         */
        public void setExpressPainter(List<INTNvGLStrokePainter> superCongestionPainterList,
                List<INTNvGLStrokePainter> congestionPainterList,
                List<INTNvGLStrokePainter> jamPainterList,
                List<INTNvGLStrokePainter> finePainterList) {
            // The lists are stored by reference, so destroy later clears the same list objects the
            // caller passed in.
            mSuperCongestionExpressPainter = superCongestionPainterList;
            mCongestionExpressPainter = congestionPainterList;
            mJamExpressPainter = jamPainterList;
            mFineExpressPainter = finePainterList;
        }

        /**
         * 高速線スタイルリストを設定する.
         * @param superCongestionStyleList
         * @param congestionStyleList
         * @param jamStyleList
         */
        public void setExpressStyleList(List<StrokeStyle> superCongestionStyleList, List<StrokeStyle> congestionStyleList, List<StrokeStyle> jamStyleList) {
            // The fine express style list is not part of this setter; it is set through
            // setFineExpressStyleList.
            mSuperCongestionExpressStyleList = superCongestionStyleList;
            mCongestionExpressStyleList = congestionStyleList;
            mJamExpressStyleList = jamStyleList;
        }

        /**
         * 一般線ペインターリストを設定する.
         * @param superCongestionPainterList
         * @param congestionPainterList
         * @param jamPainterList
         * @param finePainterList
         */
        public void setOrdinaryPainter(List<INTNvGLStrokePainter> superCongestionPainterList, List<INTNvGLStrokePainter> congestionPainterList,
                                List<INTNvGLStrokePainter> jamPainterList, List<INTNvGLStrokePainter> finePainterList) {
            mSuperCongestionOrdinaryPainter = superCongestionPainterList;
            mCongestionOrdinaryPainter = congestionPainterList;
            mJamOrdinaryPainter = jamPainterList;
            mFineOrdinaryPainter = finePainterList;
        }

        /**
         * 一般線スタイルリストを設定する.
         * @param superCongestionStyleList
         * @param congestionStyleList
         * @param jamStyleList
         */
        public void setOrdinaryStyleList(List<StrokeStyle> superCongestionStyleList, List<StrokeStyle> congestionStyleList, List<StrokeStyle> jamStyleList) {
            // As with the express setter, the fine ordinary style list is set separately.
            mSuperCongestionOrdinaryStyleList = superCongestionStyleList;
            mCongestionOrdinaryStyleList = congestionStyleList;
            mJamOrdinaryStyleList = jamStyleList;
        }

        /**
         * 描画リソースを一時的に解放.
         */
        public void unload() {
            // ペインター解放.
            unloadPainter(mSuperCongestionOrdinaryPainter);
            // Order matches destroy: the four ordinary lists first, then the four express lists.
            unloadPainter(mCongestionOrdinaryPainter);
            unloadPainter(mJamOrdinaryPainter);
            unloadPainter(mFineOrdinaryPainter);
            unloadPainter(mSuperCongestionExpressPainter);
            unloadPainter(mCongestionExpressPainter);
            unloadPainter(mJamExpressPainter);
            unloadPainter(mFineExpressPainter);
        }

        /**
         * Left uncalled when fine lines are hidden, which keeps the fine express style null.
         */
        public void setFineExpressStyleList(List<StrokeStyle> fineExpressStyleList) {
            mFineExpressStyleList = fineExpressStyleList;
        }

        /**
         * Left uncalled when fine lines are hidden, which keeps the fine ordinary style null.
         */
        public void setFineOrdinaryStyleList(List<StrokeStyle> fineOrdinaryStyleList) {
            mFineOrdinaryStyleList = fineOrdinaryStyleList;
        }
    }

    /**
     * コンストラクタ.
     */
    public NTTrafficCongestionPainterHolder() {
    }

    /**
     * コンストラクタ.
     * 
     * @param vicsPaetInfo VICSの渋滞線ペイント情報
     * @param probePatInfo PROBEの渋滞線ペイント情報
     */
    public NTTrafficCongestionPainterHolder(NTTrafficCongestionPainterGroup vicsPaetInfo, NTTrafficCongestionPainterGroup probePatInfo) {
        // getPainterList and getStyleList dereference these groups for their source, so the group
        // for any source that is looked up must be set.
        mVicsPainterGroup = vicsPaetInfo;
        mProbePainterGroup = probePatInfo;
    }

    /**
     * ペインターが無効になる時に呼び出される.
     * @param context Nvコントキスト.
     */
    public void dispose(RenderContext context) {
        // ペインター解放.
        if (mVicsPainterGroup != null) {
            // Destroys each group's painters with the render context; the groups themselves stay
            // referenced, with emptied painter lists.
            mVicsPainterGroup.destroy(context);
        }
        if (mProbePainterGroup != null) {
            mProbePainterGroup.destroy(context);
        }
    }

    /**
     * 渋滞線のペイントリスト取得.
     * 
     * @param informationType 情報種別
     * @param source 道路種別
     * @param level 渋滞レベル
     * @return 存在しなければnull(渋滞レベルがNONEなど、存在しない場合がある.
     */
    public List<INTNvGLStrokePainter> getPainterList(TrafficSource informationType, RoadType source, TrafficCongestionLevel level) {
        // The second argument is forwarded as the road type and the third as the level. A source
        // other than VICS or PROBE returns null.
        if (informationType == TrafficSource.VICS) {
            return mVicsPainterGroup.getPainter(source, level);
        } else if (informationType == TrafficSource.PROBE) {
            return mProbePainterGroup.getPainter(source, level);
        }
        return null;
    }

    /**
     * 渋滞線のスタイル取得.
     * @param informationType 情報種別
     * @param source 道路種別
     * @param level 渋滞レベル
     * @return 存在しなければnull(渋滞レベルがNONEなど、存在しない場合がある.
     */
    public List<StrokeStyle> getStyleList(TrafficSource informationType, RoadType source, TrafficCongestionLevel level) {
        // Same source dispatch as getPainterList, but returning style lists.
        if (informationType == TrafficSource.VICS) {
            return mVicsPainterGroup.getStyleList(source, level);
        } else if (informationType == TrafficSource.PROBE) {
            return mProbePainterGroup.getStyleList(source, level);
        }
        return null;
    }

    /**
     * オフセット指定.
     * @param ordinaryOffset 一般道オフセット.
     * @param ordinaryVariation 一般道オフセット変化量.
     * @param expressOffset 高速道オフセット.
     * @param expressVariation 高速道オフセット変化量.
     */
    public void setOffset(float ordinaryOffset, float ordinaryVariation, float expressOffset, float expressVariation) {
        // The creator passes values already multiplied by density. Each variation is the next
        // zoom's offset minus this zoom's offset, or 0 when there is no next spec.
        mOrdinaryOffset = ordinaryOffset;
        mOrdinaryVariation = ordinaryVariation;
        mExpressOffset = expressOffset;
        mExpressVariation = expressVariation;
    }

    /**
     * 描画リソースを一時的に解放.
     */
    public void unload() {
        // Painters stay in their lists after this; only dispose destroys and removes them.
        if (mVicsPainterGroup != null) {
            mVicsPainterGroup.unload();
        }
        if (mProbePainterGroup != null) {
            mProbePainterGroup.unload();
        }
    }

    /**
     * 情報ホルダーを作成する.
     * 
     * @param vicsPlublisher VICS用ペインター情報
     * @param probePublisher PROBE用ペインター情報
     * @return 渋滞ペインターホルダー
     */
    public static NTTrafficCongestionPainterHolder createPainterHolder(NTTrafficCongestionPainterGroup vicsPlublisher,
            NTTrafficCongestionPainterGroup probePublisher) {
        // Equivalent to calling the two-argument constructor with VICS first and PROBE second.
        return new NTTrafficCongestionPainterHolder(vicsPlublisher, probePublisher);
    }

    /**
     * 詳細道路情報表示リストを取得.
     * @return 詳細道路情報表示リスト.
     */
    public List<DetailRoadType> getDetailRoadTypeList() {
        // Returns the stored list reference, which stays null until setShowDetailRoadTypeList is
        // called.
        return mShowDetailRoadTypeList;
    }

    /**
     * 詳細道路情報表示リストを設定.
     * @param detailRoadTypeList 詳細道路情報表示リスト.
     */
    public void setShowDetailRoadTypeList(List<DetailRoadType> detailRoadTypeList) {
        mShowDetailRoadTypeList = detailRoadTypeList;
    }

    /**
     * 一般道オフセットを取得.
     * @return 一般道オフセット.
     */
    public float getOrdinaryOffset() {
        // Returns the value last given to setOffset, or 0 if setOffset was never called.
        return mOrdinaryOffset;
    }

    /**
     * 一般道オフセット変化量を取得.
     * @return 一般道オフセット変化量.
     */
    public float getOrdinaryVariation() {
        // Offset change from this zoom level to the next, as set by setOffset.
        return mOrdinaryVariation;
    }

    /**
     * 高速道オフセットを取得.
     * @return 高速道オフセット.
     */
    public float getExpressOffset() {
        return mExpressOffset;
    }

    /**
     * 高速道オフセット変化量を取得.
     * @return 高速道オフセット変化量.
     */
    public float getExpressVariation() {
        return mExpressVariation;
    }
}
