/*
 * Closed set of store top list rows; each subtype fixes its listType, letting code tell a banner
 * group, a single item and FAB spacing apart.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.top

import com.sysazo.local.navitimedrive.infra.net.response.syvinex.store.SyviNexStoreItem

sealed class SyviNexStoreTopItem(
    val listType: SyviNexStoreTopListType
) {
    /** バナー表示 */
    class Banner(val banner: List<SyviNexStoreItem>) : SyviNexStoreTopItem(SyviNexStoreTopListType.BANNER)

    /**　リストアイテム表示 */
    class BasicItem(val data: SyviNexStoreItem) : SyviNexStoreTopItem(SyviNexStoreTopListType.ITEM)

    /** FabButtonのスペース用 */
    class Space : SyviNexStoreTopItem(SyviNexStoreTopListType.FAB_SPACE)

}
