/*
 * Holds the thumbnail pager adapter and the starting page; navigator is nulled in onCleared, after
 * which onClickClose does nothing.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.thumbnail

import androidx.lifecycle.ViewModel

class SyviNexThumbnailViewModel(
    private var navigator: SyviNexThumbnailNavigator?,
    thumbList : Array<String>,
    val position : Int
) : ViewModel() {

    val adapter = SyviNexThumbnailPagerAdapter(thumbList)

    override fun onCleared() {
        super.onCleared()
        navigator = null
    }

    fun onClickClose() = navigator?.goBack()
}
