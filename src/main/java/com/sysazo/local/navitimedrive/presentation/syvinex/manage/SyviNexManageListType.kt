/*
 * Gives each row kind a fixed RecyclerView view-type id; get finds the kind for an id by scanning
 * all values in order.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.manage

enum class SyviNexManageListType(val typeId: Int) {

    ITEM(0),
    BASIC(1),
    FAB_SPACE(2);

    companion object {
        // Unknown ids fall back to ITEM.
        fun get(typeId: Int): SyviNexManageListType {
            values().forEach {
                if (it.typeId == typeId) return it
            }
            return ITEM
        }
    }
}
