/*
 * Shows an opinion's reply page in the inherited web view by posting form data to it. onCreate
 * builds the request header from the context, creates an OpinionDetailViewModel with this fragment
 * as its navigator, and reads opinionId from the arguments. onViewCreated then asks the view model
 * to fetch the form data, which comes back through loadPage and is posted to the reply URL for
 * that opinionId.
 */
package com.sysazo.local.navitimedrive.presentation.opinion.detail

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.util3.getArgumentsOrEmpty as getArgumentSafety
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.infra.net.url.CheetosUrls
import com.sysazo.local.navitimedrive.presentation.webview.WebViewFragment
import com.sysazo.local.navitimedrive.usecase.OpinionUseCase
import app.util3.findNavController
import org.kodein.di.generic.instance

class OpinionDetailFragment : WebViewFragment(), OpinionDetailNavigator {

    private val opinionUseCase: OpinionUseCase by instance()

    private lateinit var detailViewModel: OpinionDetailViewModel

    private lateinit var opinionId: String

    //****************************************************************************************************
    // Override
    //****************************************************************************************************

    override fun backPage() {
        // onBackPressed returning false means the web view did not handle back itself, so the
        // navigation stack is popped instead.
        if (!webViewLayout.onBackPressed()) {
            findNavController().popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val requestHeaderMap = context?.run {
            requestHeader.contentsRequestHeader(this)
        }
        // The factory gives the view model this fragment as navigator plus the header map, which
        // is null when the fragment has no context. If the requested class is not
        // OpinionDetailViewModel, the cast fails, getOrNull yields null and requireNotNull throws
        // IllegalArgumentException.
        detailViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return requireNotNull(runCatching {
                    modelClass.cast(
                        OpinionDetailViewModel(this@OpinionDetailFragment, opinionUseCase, requestHeaderMap)
                    )
                }.getOrNull()) { "casted object was null, check the Target type." }
            }
        }).get(OpinionDetailViewModel::class.java)
        // opinionId is set here, before onViewCreated triggers fetchPostData, so loadPage reads an
        // initialized lateinit field when it builds the reply URL.
        opinionId = OpinionDetailFragmentArgs.fromBundle(getArgumentSafety()).opinionId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        detailViewModel.fetchPostData()
    }

    @StringRes
    override fun getScreenNameResId() = R.string.label_opinion_detail_fragment

    //****************************************************************************************************
    // OpinionDetailNavigator
    //****************************************************************************************************

    override fun loadPage(data: ByteArray?) {
        // A null payload from the use case loads nothing.
        data?.let { byteArray ->
            webViewLayout.let {
                // Posts the opinion form data to the reply page on the view's thread
                it.post { it.post(CheetosUrls.OPINION_REPLY.createUrl(appUrls.cheetosUrl, opinionId), byteArray) }
            }
        }
    }

    override fun selectedMenuItem(itemId: Int) {
        // Only the close item is handled, and any other id is ignored.
        if (itemId == R.id.menu_action_close) {
            findNavController().popBackStack()
        }
    }

}
