/*
 * Passes the opinion use case's result to the navigator. fetchPostData asks the use case for form
 * bytes built with the request header and hands them to loadPage. The close menu is passed to
 * ToolbarViewModel.
 */
package com.sysazo.local.navitimedrive.presentation.opinion.detail

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.OpinionUseCase

class OpinionDetailViewModel(
    private val navigator: OpinionDetailNavigator?,
    private val opinionUseCase: OpinionUseCase,
    private val requestHeader: Map<String, String>?
) : ToolbarViewModel(navigator, R.menu.menu_close) {

    fun fetchPostData() {
        val formData = opinionUseCase.getOpinionParam(requestHeader)
        navigator?.loadPage(formData)
    }

}
