/*
 * Screen for sending an opinion. It creates its OpinionViewModel through a factory that passes the
 * fragment itself as the navigator, binds it to the inflated layout, and performs the navigator
 * actions the view model requests. A send click comes back here as sendOpinion, which reads the
 * title from the navigation arguments and passes it to the view model. The other actions open the
 * spot report or support page in a browser, go to the route report, show snackbars, or go back.
 */
package com.sysazo.local.navitimedrive.presentation.opinion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.util3.InitializerViewModelFactory
import app.util3.getArgumentsOrEmpty
import app.util3.hideKeyboard
import app.util3.openUrl
import app.util3.snack
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.MemberPageUrls
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import com.sysazo.local.navitimedrive.usecase.OpinionUseCase
import app.databinding.FragmentOpinionBinding
import org.kodein.di.generic.instance

class OpinionFragment : DiFragment(), OpinionNavigator, OnContentsPageHandler {

    private val useCase: OpinionUseCase by instance()

    private lateinit var viewModel: OpinionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs in onCreate, so the view model exists before onCreateView binds it to the
        // layout.
        viewModel = ViewModelProvider(
            this,
            InitializerViewModelFactory<OpinionViewModel>(
                initializer = { OpinionViewModel(navigator = this, useCase = useCase) },
                viewModelClass = OpinionViewModel::class.java
            )
        ).get(OpinionViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentOpinionBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    /**
     * The keyboard is hidden before the view is torn down, while the fragment still has its view.
     */
    override fun onDestroyView() {
        hideKeyboard()
        super.onDestroyView()
    }

    /**
     * Only the close item is handled. It pops the back stack to the map screen and keeps the map
     * screen itself, because inclusive is false.
     */
    override fun selectedMenuItem(@IdRes menuItemId: Int) {
        if (menuItemId == R.id.menu_action_close) {
            findNavController().popBackStack(R.id.fragment_show_map, false)
        }
    }

    override fun canShowInDriving(): Boolean = false

    @StringRes
    override fun getScreenNameResId(): Int? = R.string.label_opinion

    override fun openSpotReport() {
        // The URL is a string bound in the DI container under the tag SPOT_REPORT and is resolved
        // when first read.
        val spotReportUrl: String by instance("SPOT_REPORT")
        openBrowser(spotReportUrl)
    }

    override fun showRouteReport() {
        val direction = OpinionFragmentDirections.toRouteOpinion(null, R.id.fragment_show_map)
        findNavController().navigate(direction)
    }

    override fun openSupportPage() {
        val url: AppUrls by instance()
        this.openUrl(MemberPageUrls.QUESTIONS_AND_CONTACTS.createUrl(url.baseUrl))
    }

    override fun sendOpinion() {
        // getArgumentsOrEmpty lets fromBundle run even when no arguments were set; a null title is
        // passed on unchanged.
        val title = OpinionFragmentArgs.fromBundle(getArgumentsOrEmpty()).title
        viewModel.sendOpinion(title)
    }

    override fun showSnackbar(@StringRes messageId: Int) {
        view.snack(messageId)
    }

    override fun openBrowser(url: String) {
        this.openUrl(url)
    }

    /**
     * The cast makes the call resolve to the Fragment extension hideKeyboard; without it, this
     * override would call itself forever.
     */
    override fun hideKeyboard() {
        (this as androidx.fragment.app.Fragment).hideKeyboard()
    }

    override fun backPage() {
        findNavController().navigateUp()
    }
}
