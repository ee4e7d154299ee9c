/*
 * Static helpers for the manage screen: one returns the hosting activity's default ViewModel
 * factory, the other fills a MaterialDialog builder's title, content and positive button from
 * resource ids.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.manage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog

object SyviNexManageUtils {

    /**
     * requireActivity throws if the fragment is not attached to an activity.
     */
    @JvmStatic
    fun getActivityViewModelFactory(fragment: Fragment, name: String): ViewModelProvider.Factory
            = fragment.requireActivity().defaultViewModelProviderFactory

    @JvmStatic
    fun setDialogTexts(builder: MaterialDialog.Builder,
                       tag: String,
                       titleRes: Int,
                       contentRes: Int,
                       buttonRes: Int) {
        builder.let {
            it.title(titleRes)
            it.content(contentRes)
            it.positiveText(buttonRes)
        }
    }

}
