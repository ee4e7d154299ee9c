/*
 * Runs the navigation settings screen: it inflates a data-bound layout, attaches a view model and
 * acts as that view model's navigator. The view model is built lazily through a custom factory
 * that resolves its dependencies from Kodein and receives this fragment, so the view model can
 * call back here to navigate, snack or open dialogs. Both single-choice dialogs list an enum's
 * values in declaration order, preselect the current value by ordinal and pass the chosen constant
 * back to the view model. Each resume sets the search status to Loading when the chat guide holder
 * reports ready.
 */
package com.sysazo.local.navitimedrive.presentation.setting.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import chat.guide.ChatGuideHolder
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.setting.BackgroundNavigation
import com.sysazo.local.navitimedrive.data.setting.RealTimeReroute
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.DiFragment
import app.databinding.FragmentSettingNavigationBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance
import app.util3.applySyviNexColors as applyDressUpColors
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import app.util3.showDialog as showDefaultDialog
import app.util3.snack

class SettingNavigationFragment : DiFragment(), SettingNavigationNavigator {
    companion object {
        /** The background navigation dialog's choice, as showBackgroundNavigationDialog handles it. */
        @JvmStatic
        fun onBackgroundNavigationItemSelected(fragment: SettingNavigationFragment, dialog: MaterialDialog?, itemView: View?, which: Int, text: CharSequence?): Boolean {
            // which is used as an index into values(), so it must follow the order in which the
            // dialog items were listed; an index outside that range throws.
            fragment.viewModel.setBackGroundNavigation(BackgroundNavigation.values()[which])
            return true
        }

        /** The real-time reroute dialog's choice, as showRealTimeRerouteDialog handles it. */
        @JvmStatic
        fun onSelectItem(fragment: SettingNavigationFragment, dialog: MaterialDialog?, itemView: View?, which: Int, text: CharSequence?): Boolean {
            fragment.viewModel.setRealTimeRerouteSetting(RealTimeReroute.values()[which])
            return true
        }
    }


    // Creates the view model with its dependencies resolved through Kodein;
    // a failed creation ends in the null-cast error below.
    private val viewModel: SettingNavigationViewModel by lazy {
        // The factory ignores modelClass except for the final cast, so it can only build
        // SettingNavigationViewModel.
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // runCatching turns any exception into null, whether it comes from a Kodein lookup
                // or from a ClassCastException when modelClass is not a supertype of the built
                // object.
                val created = runCatching {
                    with(kodein.direct) {
                        modelClass.cast(
                            SettingNavigationViewModel(
                                this@SettingNavigationFragment,
                                instance(),
                                instance(),
                                instance(),
                                instance(),
                                instance(),
                                instance(),
                                instance()
                            )
                        )
                    }
                }.getOrNull()
                // requireNotNull throws IllegalArgumentException with this message whenever
                // creation returned null.
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }
        // The provider is scoped to this fragment, so a stored instance is reused and the factory
        // runs only when none exists yet.
        ViewModelProvider(this, factory).get(SettingNavigationViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentSettingNavigationBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Applies the bound values right away, so the returned view already shows them instead of
        // waiting for the next frame.
        binding.executePendingBindings()
        return binding.root
    }

    override fun getScreenNameResId(): Int
        = R.string.label_setting_navigation

    override fun backPage() {
        popBackStackInternal()
    }

    override fun showChatGuideRelatedSettingConfirmDialog(accept: () -> Unit) {
        showDefaultDialog(true) {
            title(R.string.setting_navigation_chat_guide_related_setting_dialog_title)
            content(R.string.setting_navigation_chat_guide_related_setting_dialog_message)
            positiveText(R.string.ok)
            // accept runs only on the positive button; cancel just closes the dialog.
            onPositive { _, _ -> accept() }
            negativeText(R.string.cancel)
        }
    }

    override fun showGuidanceSettingDetail() {
        val action = SettingNavigationFragmentDirections.toSettingGuidance()
        navigateSafely(action)
    }

    override fun showMemberPage(inductionType: MemberPageInductionType) {
        // Passes the induction type to the member page as a navigation argument.
        val action = SettingNavigationFragmentDirections.toMember()
            .setMemberPageInductionType(inductionType)
        navigateSafely(action)
    }

    override fun showVelocitySetting() {
        val action = SettingNavigationFragmentDirections.toSettingVelocity()
        navigateSafely(action)
    }

    override fun showWebView(url: String) {
        val action = SettingNavigationFragmentDirections.toWebView().setUrl(url)
        navigateSafely(action)
    }

    override fun selectedMenuItem(menuItemId: Int) = super.selectedMenuItem(menuItemId)

    override fun snack(resId: Int) {
        view.snack(resId)
    }

    override fun showBackgroundNavigationDialog(currentSetting: BackgroundNavigation?) {
        // Returns without showing a dialog when the fragment has no context, for example when it
        // is detached.
        val context = context ?: return
        // The list follows the enum's declaration order, so a list position equals the constant's
        // ordinal.
        val items = BackgroundNavigation.values().map {
            context.getString(it.displayResId)
        }
        MaterialDialog.Builder(context)
            .apply { applyDressUpColors() }
            .title(R.string.setting_navigation_background_navigation_title)
            .items(items)
            .itemsCallbackSingleChoice(currentSetting?.ordinal ?: -1) { _, _, position, _ ->
                val selectedSetting = BackgroundNavigation.values()[position]
                viewModel.setBackGroundNavigation(selectedSetting)
                // Returning true accepts the selection in the dialog.
                true
            }
            .positiveText(R.string.ok)
            .negativeText(R.string.cancel)
            .build()
            .show()
    }

    override fun showRealTimeRerouteDialog(currentSetting: RealTimeReroute?) {
        // Works the same way as the background navigation dialog, but for RealTimeReroute values
        // and the reroute setter.
        val context = context ?: return
        val items = RealTimeReroute.values().map {
            context.getString(it.displayResId)
        }
        MaterialDialog.Builder(context)
            .apply { applyDressUpColors() }
            .title(R.string.setting_navigation_real_time_reroute_title)
            .items(items)
            .itemsCallbackSingleChoice(currentSetting?.ordinal ?: -1) { _, _, position, _ ->
                val selectedSetting = RealTimeReroute.values()[position]
                viewModel.setRealTimeRerouteSetting(selectedSetting)
                true
            }
            .positiveText(R.string.ok)
            .negativeText(R.string.cancel)
            .build()
            .show()
    }

    override fun onResume() {
        super.onResume()
        if (ChatGuideHolder.getInstance().isReady) {
            // This runs on every resume, so the status is reset to Loading each time the user
            // returns to this screen while the holder is ready.
            viewModel.searchStatus.set(SearchStatus.Loading)
        }
    }
}
