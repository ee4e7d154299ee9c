/*
 * Shows the member page in a web view during first-boot start-up, with the tab, flow and induction
 * type fixed to MEMBER, MEMBER_INFO and STARTUP. Back press and backPage both pop to the first
 * back-stack entry. Its web view model is made by a local factory with this fragment as navigator,
 * which lets the model open links through showWebViewDialog. When the fragment is destroyed while
 * its activity stays, it asks the activity's StartUpViewModel to show the start-up content that
 * follows MEMBER_PROMOTE.
 */
package com.sysazo.local.navitimedrive.presentation.firstbootmemberinduction

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.startupdialog.StartUpContentType
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab
import com.sysazo.local.navitimedrive.presentation.member.MemberFragment
import com.sysazo.local.navitimedrive.presentation.webview.WebViewViewModel
import com.sysazo.local.navitimedrive.presentation.webview.dialog.WebViewDialog

import app.callbacks2.StartUpViewModel

class FirstBootMemberInductionWebViewFragment : MemberFragment(),
    FirstBootMemberInductionWebViewNavigator {

    /**
     * Activity-scoped, so this is the same StartUpViewModel instance that the host activity and
     * its other fragments get.
     */
    private val rootActivityViewModel: StartUpViewModel by activityViewModels()

    override fun getScreenNameResId(): Int = R.string.label_web_view_first_boot_member_induction

    override val tabParameter: MemberPageTab get() = MemberPageTab.MEMBER

    override val flowParameter: MemberPageFlow get() = MemberPageFlow.MEMBER_INFO

    override val inductionTypeParameter: MemberPageInductionType get() = MemberPageInductionType.STARTUP

    override fun onBackPressed(): Boolean {
        popBackStackToFirst()
        // Returns true after popping, so the press is reported as handled here.
        return true
    }

    override fun shouldOverrideUrlLoading(done: () -> Unit) {
        // Invokes done right away without inspecting anything first.
        done()
    }

    override fun backPage() = popBackStackToFirst()

    /**
     * Opens the URL in a separate dialog on the parent fragment manager, under the tag
     * "WebViewDialog".
     */
    override fun showWebViewDialog(url: String) =
        WebViewDialog.newInstance(url).show(parentFragmentManager, "WebViewDialog")

    /**
     * Runs only when the activity stays, neither finishing nor destroyed (a destroyed activity's
     * view models are cleared). Start-up moves on to the entry after MEMBER_PROMOTE, e.g. index 2
     * shows 3; if MEMBER_PROMOTE is absent, nothing is shown.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.apply {
            rootActivityViewModel.apply {
                startUpShowContentList.indexOf(StartUpContentType.MEMBER_PROMOTE)
                    .takeIf { it >= 0 }
                    ?.run { showNextStartUpContent(this + 1) }
            }
        }
    }

    /**
     * Scoped to this fragment, so repeated calls get the one instance until the fragment's store
     * is cleared.
     */
    override fun getWebViewViewModel(url: String?): WebViewViewModel {
        return ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                // Whatever modelClass is asked for, the factory builds a
                // FirstBootMemberInductionWebViewViewModel.
                override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                    // cast throws ClassCastException if modelClass is not a supertype; runCatching
                    // turns that into null, so asking for an unrelated class ends in
                    // IllegalArgumentException instead.
                    return runCatching {
                        modelClass.cast(
                            FirstBootMemberInductionWebViewViewModel(
                                billingManager = billingManager,
                                appUrls = appUrls,
                                navigator = this@FirstBootMemberInductionWebViewFragment
                            )
                        )
                    }.getOrNull() ?: throw IllegalArgumentException(
                        "casted object was null, check the Target type."
                    )
                }
            }
        )[FirstBootMemberInductionWebViewViewModel::class.java]
    }
}
