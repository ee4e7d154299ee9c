package com.sysazo.local.navitimedrive.presentation.freeword.result.page.intersection;

import com.sysazo.local.navitimedrive.data.Coord;
import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.freeword.Intersection;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 目的地検索結果リスト - 交差点画面のナビゲータ
 */
public interface FreeWordResultIntersectionNavigator {

    /**
     * 目的地検索結果の件数を設定する
     *
     * @param count 目的地検索結果の件数
     */
    void setSearchResultCount(int count);

    /**
     * 検索結果からリストアイテムがクリックされた際のナビゲート
     *
     * @param spot 交差点
     */
    void onClickList(@NotNull Spot spot);

    /**
     * クイックゴーが押された際のナビゲーション
     *
     * @param spot 交差点
     */
    void onClickQuickGo(@NotNull Spot spot);

    /**
     * コースを設定が押された際のナビゲーション
     *
     * @param spot 交差点
     */
    void showGroupDriveEdit(@NotNull Spot spot);

    /**
     * メッセージを表示
     *
     * @param message メッセージ
     */
    void showSnack(int message);

    /**
     * ここへのルートが押された際のナビゲーション
     *
     * @param spot 交差点
     */
    void showRouteSearchTop(@NotNull Spot spot);

    /**
     * Analyticsにデータを送信
     *
     * @param spot       スポット
     * @param spotList   表示している一覧データ
     * @param keyword    検索キーワード
     * @param coordinate 検索時の座標
     */
    void sendAnalytics(@NotNull Intersection spot, @NotNull List<Intersection> spotList, @NotNull String keyword, @Nullable Coord coordinate);
}
