package com.sysazo.components.map3.render.manager.turnrestriction.data;

/**
 * 右左折禁止の退出リンク1本分のデータ.
 * {@link NTTurnRestrictionInLinkData} が進入リンクごとに一覧で保持します。
 */
public class NTTurnRestrictionOutLinkData {
}
