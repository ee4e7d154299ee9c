/*
 * Runs the drive recorder settings screen by inflating a data-bound layout tied to
 * SettingEvvoToViewModel and acting as that view model's navigator for dialogs, snackbars and
 * navigation. The quality and manual-time pickers show single-choice dialogs. On a choice, they
 * return the value through the accept callback and also write it into the activity-scoped
 * EvvoToViewModel's recorder configs. That activity model is fetched in onViewCreated, so until
 * then a choice reaches only the accept callback.
 */
package com.sysazo.local.navitimedrive.presentation.setting.evvoto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentSettingDriveRecorderBinding
import app.util3.DialogShower
import app.evvoto.EvvoToViewModel
import app.util3.applySyviNexColors as applyDressUpColors
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import app.util3.snack
import app.recording.ManualTimeInput
import app.recording.RecordQualityInput
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.DiFragment
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance

class SettingEvvoToFragment : DiFragment(), SettingEvvoToNavigator {

    // The view model's use cases are resolved from Kodein; this fragment acts as its navigator
    private val viewModel: SettingEvvoToViewModel by lazy {
        val kodeinAware = this as KodeinAware
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // A failure while resolving dependencies or casting becomes null, which
                // requireNotNull turns into an IllegalArgumentException with the message below, so
                // the original cause is not reported.
                val created = runCatching {
                    val dkodein = kodeinAware.kodein.direct
                    // The three use cases are resolved from Kodein by the constructor's parameter
                    // types, and the fragment itself is passed as the navigator.
                    modelClass.cast(
                        SettingEvvoToViewModel(
                            dkodein.instance(),
                            dkodein.instance(),
                            dkodein.instance(),
                            this@SettingEvvoToFragment
                        )
                    )
                }.getOrNull()
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(SettingEvvoToViewModel::class.java)
    }

    /**
     * Activity-scoped, so it is shared with other fragments of the same activity; it stays null
     * until onViewCreated.
     */
    private var evvoToViewModel: EvvoToViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentSettingDriveRecorderBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)

        // Forces the binding to apply the view model's current values now, so the returned root
        // already shows them.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The null check keeps the first instance when the view is recreated for the same fragment
        // instance.
        if (evvoToViewModel == null) {
            evvoToViewModel =
                ViewModelProvider(requireActivity()).get(EvvoToViewModel::class.java)
        }
    }

    override fun getScreenNameResId(): Int {
        return R.string.label_setting_drive_recorder
    }

    override fun showMemberPage(type: MemberPageInductionType) {
        val directions = SettingEvvoToFragmentDirections
            .toMember()
            .setMemberPageInductionType(type)
        navigateSafely(directions)
    }

    override fun showRecordQuality(recordQuality: RecordQualityInput, accept: (RecordQualityInput) -> Unit) {
        // When the fragment is not attached there is no context, so no dialog is shown and accept
        // is never called.
        val context = context ?: return

        val dialog = MaterialDialog.Builder(context).apply {
            applyDressUpColors()
            title(R.string.setting_drive_recorder_quality)
            items(QUALITY_LIST.map { getString(it.labelRes) })
            // Preselects the current value by its position in values(), which has the same order
            // as QUALITY_LIST, so which indexes the same constants. For example, if recordQuality
            // is the second constant, index 1 is checked.
            itemsCallbackSingleChoice(
                RecordQualityInput.values().indexOf(recordQuality)
            ) { _, _, which, _ ->
                val select = QUALITY_LIST[which]
                accept.invoke(select)

                // The same quality goes to the manual, constant and loop recorder configs. This
                // step is skipped while the activity model is still null.
                evvoToViewModel?.evvoToController?.apply {
                    val value = select.value
                    manualRecorderManager.config.quality = value
                    constantRecorderManager.config.quality = value
                    loopRecorderManager.config.quality = value
                }
                // Returning true lets the dialog accept the selection.
                true
            }
            // With a positive button present, the selection callback runs when OK is pressed, and
            // Cancel closes the dialog without calling it.
            positiveText(R.string.ok)
            negativeText(R.string.cancel)
        }.build()

        DialogShower.show(dialog)
    }

    override fun showManualTime(manualTime: ManualTimeInput, accept: (ManualTimeInput) -> Unit) {
        val context = context ?: return

        val dialog = MaterialDialog.Builder(context).apply {
            applyDressUpColors()
            title(R.string.setting_drive_recorder_manual_time)
            items(TIME_LIST.map { getString(it.labelRes) })
            itemsCallbackSingleChoice(
                ManualTimeInput.values().indexOf(manualTime)
            ) { _, _, which, _ ->
                val select = TIME_LIST[which]
                accept.invoke(select)

                // Only the manual recorder's duration changes. The label is looked up again from
                // the stored value, so the shared model shows the label matching that duration.
                evvoToViewModel?.run {
                    val d = select.value
                    evvoToController.manualRecorderManager.config.duration = d
                    val label = ManualTimeInput.lookup.fromValue(d).labelRes
                    manualLimitDuration.set(label)
                }
                true
            }
            positiveText(R.string.ok)
            negativeText(R.string.cancel)
        }.build()

        DialogShower.show(dialog)
    }

    /**
     * Informational only, with no positive action, so the recording state is left unchanged.
     */
    override fun showAlertStopRecording() {
        val context = context ?: return

        val dialog = MaterialDialog.Builder(context).apply {
            applyDressUpColors()
            content(R.string.setting_drive_recorder_visible_setting_alert_message)
            negativeText(R.string.close)
        }.build()

        DialogShower.show(dialog)
    }

    override fun backPage() {
        popBackStackInternal()
    }

    /**
     * view is null once the view is destroyed, and the snackbar is then dropped.
     */
    override fun showSnack(stringResId: Int) {
        view?.snack(stringResId)
    }

    companion object {
        /**
         * Fetched once here, and their order matches values() as used for preselection in the
         * dialogs.
         */
        private val QUALITY_LIST = RecordQualityInput.values()

        private val TIME_LIST = ManualTimeInput.values()
    }

}
