package com.sysazo.soldavio

/**
 *  지도 단축 아이콘 항목 갱신
 *  @param fragment 지도 Fragment
 *  @param recording 녹화 중 여부
 */
open class MapShortcutRefresh (
    private val fragment: SoldaVioFragment,
    private val recording: Boolean
) {

    suspend fun refresh() {
        fragment.mapShortcutIconsViewModel.let {vm->
            vm.isRecording.set(recording)
            // A missing adapter counts as -1, so a null or empty adapter is never notified.
            if (vm.shortcutAdapter?.itemCount ?: -1 > 0) vm.shortcutAdapter?.notifyDataSetChanged()
        }
    }

}
