package com.sysazo.local.navitimedrive.presentation.parkingaroundgoal.select;

import com.sysazo.local.navitimedrive.data.Coord;
import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.exactcoord.ExactCoord;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SelectParkingAroundGoalNavigator {
    /**
     * 駐車場一覧画面へステートを変更します
     * @param goal 目的地座標
     */
    void searchParking(@NotNull Coord goal);

    /**
     * 周辺駐車場詳細表示を表示します
     * @param spot 駐車場情報
     */
    void showAroundParking(@NotNull Spot spot);

    /**
     * 目的地周辺駐車場の結果画面を表示します
     * @param spot 駐車場情報
     * @param startExactCoord 目的地付近のコード
     */
    void showResultParkingAroundGoal(@NotNull Spot spot,@NotNull ExactCoord startExactCoord);

    /**
     * 地図領域を設定します
     * @param coordList 領域を表す座標リスト
     */
    void setMapRegion(@NotNull List<Coord> coordList);

    /**
     * Snackbar表示します
     * @param stringResource Snackbar表示メッセージのリソースID
     */
    void snack(int stringResource);

    /**
     * 前ページへ戻ります
     */
    void backPage();
}
