/*
 * Hosts the voice control settings screen. It inflates a data-bound layout and binds a view model
 * built through Kodein, passing itself to that view model as the navigator. The view model then
 * calls back into the navigator methods to show the restart or confirmation dialogs, show
 * snackbars, open the member or web view pages, or leave the screen.
 */
package com.sysazo.local.navitimedrive.presentation.setting.voicecontrol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.provideViewModelWithKodein
import app.databinding.FragmentSettingVoiceControlBinding
import org.kodein.di.generic.instance
import app.util3.applySyviNexColors as applyDressUpColors
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import app.util3.restartApp
import app.util3.showDialog as showDefaultDialog
import app.util3.snack

/**
 * 設定 - 音声操作設定画面
 */
class SettingVoiceControlFragment : DiFragment(), SettingVoiceControlNavigator {

    /**
     * The seven generic instance() calls are resolved by Kodein from the constructor's parameter
     * types. The fragment is passed last, so the view model drives dialogs and navigation through
     * it.
     */
    private val viewModel: SettingVoiceControlViewModel by provideViewModelWithKodein {
        SettingVoiceControlViewModel(
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            this@SettingVoiceControlFragment
        )
    }

    override fun getScreenNameResId(): Int
        = R.string.label_setting_voice_control

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return FragmentSettingVoiceControlBinding.inflate(inflater, container, false).run {
            // The view model is set before executePendingBindings so that the first layout pass
            // already shows its values.
            this.setViewModel(this@SettingVoiceControlFragment.viewModel)
            executePendingBindings()
            root
        }
    }

    override fun showRestartDialog() {
        // If the fragment is no longer attached to a context, no dialog is shown.
        val context = context ?: return
        val builder = MaterialDialog.Builder(context)
        builder.applyDressUpColors()
        builder.title(R.string.setting_voice_control_voice_control)
        builder.content(R.string.setting_voice_control_want_restart)
        builder.positiveText(R.string.ok)
        // Only the positive button shows the snackbar and restarts the activity. Cancel just
        // dismisses the dialog.
        builder.onPositive { _, _ ->
            snack(R.string.setting_voice_control_restart)
            activity?.restartApp()
        }
        builder.negativeText(R.string.cancel).show()
    }

    override fun backPage() {
        popBackStackInternal()
    }

    override fun showChatGuideRelatedSettingConfirmDialog(accept: () -> Unit) {
        showDefaultDialog(true) {
            title(R.string.setting_navigation_chat_guide_related_setting_dialog_title)
            content(R.string.setting_navigation_chat_guide_related_setting_dialog_message)
            positiveText(R.string.ok)
            // accept runs only on the positive button, so cancelling leaves the related settings
            // unchanged.
            onPositive { _, _ -> accept() }
            negativeText(R.string.cancel)
        }
    }

    override fun showMemberPage(inductionType: MemberPageInductionType) {
        navigateSafely(
            SettingVoiceControlFragmentDirections
                .toMember()
                .setMemberPageInductionType(inductionType)
        )
    }

    override fun showWebView(url: String) {
        navigateSafely(
            SettingVoiceControlFragmentDirections
                .toWebView()
                .setUrl(url)
        )
    }

    /**
     * The snack call in showRestartDialog resolves to this override, which shows the message on
     * the fragment's view.
     */
    override fun snack(resId: Int) {
        view.snack(resId)
    }
}
