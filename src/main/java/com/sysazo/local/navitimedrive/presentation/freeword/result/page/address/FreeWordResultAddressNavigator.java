package com.sysazo.local.navitimedrive.presentation.freeword.result.page.address;

import com.sysazo.local.navitimedrive.data.Coord;
import com.sysazo.local.navitimedrive.data.address.AddressItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 目的地検索結果リスト - 住所画面のナビゲータ
 */
public interface FreeWordResultAddressNavigator {

    /**
     * 目的地検索結果の件数を設定する
     *
     * @param count 目的地検索結果の件数
     */
    void setSearchResultCount(int count);

    /**
     * 検索結果からリストアイテムがクリックされた際のナビゲート
     *
     * @param addressItem 目的地項目
     */
    void onClickList(@NotNull AddressItem addressItem);

    /**
     * Analyticsにデータを送信
     *
     * @param addressItem 目的地項目
     * @param list 表示している一覧データ
     * @param keyword 検索キーワード
     * @param coordinate 検索時の座標
     */
    void sendAnalytics(@NotNull AddressItem addressItem, @NotNull List<AddressItem> list, @NotNull String keyword, @Nullable Coord coordinate);
}
