/*
 * Keeps at most one regulation icon per restriction type. It passes per-type display settings, and
 * requests to build a label image, on to the icon registered for that type. A request for a type
 * with no registered icon is ignored or answered with false.
 */
package com.sysazo.components.map3.render.manager.roadregulation;

import java.util.HashMap;
import java.util.Map;

import app.map.types.RestrictionType;

import app.label.RoadRegulationLabel;

/**
 * 通行規制のアイコン情報を保持するクラス
 */
public class NTRoadRegulationIconGroup {

    /**
     * Keyed by the type each icon reports about itself, so two icons of the same type cannot both
     * be kept.
     */
    private final Map<RestrictionType, NTRoadRegulationIcon> mIconMap;

    /**
     * コンストラクタ
     */
    public NTRoadRegulationIconGroup() {
        mIconMap = new HashMap<>();
    }

    /**
     * 通行規制アイコン情報を設定する
     *
     * @param icon  通行が進入禁止や一時停止のアイコン
     */
    public void addIcon(NTRoadRegulationIcon icon) {
        // Adding an icon whose type is already present replaces the earlier icon.
        mIconMap.put(icon.getRoadRegulationType(), icon);
    }

    /**
     * 通行規制アイコン情報を全て破棄する
     */
    public void clearIcon() {
        mIconMap.clear();
    }

    /**
     * 通行規制の値をアイコンに表示するかどうかを設定する
     *
     * @param isDrawRegulationProperty 規制値を描画する場合はtrue
     * @param roadRegulationType 設定を変更するアイコンの種別
     */
    public void setIsDrawRegulationProperty(boolean isDrawRegulationProperty, RestrictionType roadRegulationType) {
        // A type with no registered icon is silently ignored.
        NTRoadRegulationIcon icon = mIconMap.get(roadRegulationType);
        if (icon == null) {
            return;
        }
        icon.setIsDrawRegulationProperty(isDrawRegulationProperty);
    }

    /**
     * 通行規制の本体のラベル情報からラベルに使用する画像情報を設定する
     *
     * @param roadRegulationData 通行規制の情報
     * @param label ラベルの情報
     * @param textHeight テキストの高さ
     * @return 設定に成功した場合はTrue
     */
    public boolean applyToLabelImage(NTRoadRegulationData roadRegulationData, RoadRegulationLabel label, int textHeight) {
        // Looks up the icon by the data's regulation type and returns false when none is
        // registered; otherwise the icon's own result is returned.
        final NTRoadRegulationIcon icon = mIconMap.get(roadRegulationData.getRegulationType());
        if (icon == null) {
            return false;
        }
        return icon.applyToLabelImage(roadRegulationData, label, textHeight);
    }
}
