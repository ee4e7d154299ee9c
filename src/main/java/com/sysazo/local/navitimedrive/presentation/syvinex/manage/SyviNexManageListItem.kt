/*
 * Models one list row per subclass, each fixing its SyviNexManageListType; Item and Basic need a
 * non-null download state, and only Item carries item data.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.manage

import com.sysazo.local.navitimedrive.syvinex.SyviNexDownloadState
import com.sysazo.local.navitimedrive.infra.net.response.syvinex.manage.SyviNexManageItem

sealed class SyviNexManageListItem(val listType: SyviNexManageListType, val downloadState: SyviNexDownloadState?) {

    class Item(val data: SyviNexManageItem, state: SyviNexDownloadState) : SyviNexManageListItem(
        SyviNexManageListType.ITEM,
        state
    )

    class Basic(state: SyviNexDownloadState) : SyviNexManageListItem(SyviNexManageListType.BASIC, state)

    /**
     * Space has no state to act on.
     */
    class Space : SyviNexManageListItem(SyviNexManageListType.FAB_SPACE, null)
}
