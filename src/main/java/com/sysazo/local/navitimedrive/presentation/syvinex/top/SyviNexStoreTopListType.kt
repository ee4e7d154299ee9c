/*
 * Store top row kinds with their view-type ids; get maps an id back, unknown ids becoming ITEM.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.top

enum class SyviNexStoreTopListType(val typeId: Int) {
    ITEM(0),
    BANNER(1),
    FAB_SPACE(2)
    ;

    companion object {
        operator fun get(typeId: Int) =
            values().find { it.typeId == typeId } ?: ITEM
    }
}
