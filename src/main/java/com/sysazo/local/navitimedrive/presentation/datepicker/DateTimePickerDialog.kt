/*
 * Shows a modal date-and-time picker and reports the chosen moment to the target fragment. The
 * dialog view is inflated with data binding against a DateTimePickerDialogViewModel, which the
 * fragment builds with itself as the navigator. The starting time and the earliest allowed day
 * come in through the arguments written by newInstance. Paging the day pager or picking from the
 * system date picker moves the view model's selected date. The view model's button handlers call
 * back through DateTimePickerDialogNavigator to hand the result on and dismiss.
 */
package com.sysazo.local.navitimedrive.presentation.datepicker

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.presentation.routesearch.datepicker.RouteSearchDatePagerAdapter
import app.databinding.DialogDateTimePickerBinding as DateTimePickerDialogBinding
import app.dialog2.DatePickerFactory
import java.util.Calendar
import java.util.Date
import app.util3.DialogShower
import app.util3.snack

class DateTimePickerDialog : DialogFragment(), DatePickerFactory.DateSelectionCallback,
    DateTimePickerDialogNavigator {

    /**
     * Kept so that showDatePicker can refuse to open a second picker and onPause can close it
     * together with this dialog.
     */
    private var datePickerDialog: DatePickerDialog? = null

    private lateinit var viewModel: DateTimePickerDialogViewModel

    override fun snack(msg: Int) {
        targetFragment?.view.snack(msg)
    }

    override fun onNeutral() {}

    override fun onSelected(cal: Calendar) {
        viewModel.setDay(cal)
    }

    /**
     * On any configuration change the dialog closes rather than keeping its state across the
     * change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dismissDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory passes this fragment into the view model as its navigator, which is why the
        // view model drops that reference in onCleared.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // If the requested class cannot accept the created instance, the cast throws,
                // runCatching turns that into null, and requireNotNull then fails with the message
                // below.
                val created = runCatching {
                    modelClass.cast(DateTimePickerDialogViewModel(this@DateTimePickerDialog, false))
                }.getOrNull()
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(DateTimePickerDialogViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        setupView(builder)
        val dialog = builder.create()
        // Back presses and outside taps are ignored, so the dialog closes only through its own
        // buttons, onPause or a configuration change.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onPause() {
        super.onPause()
        // Both the nested system date picker and this dialog are closed whenever the fragment
        // pauses.
        datePickerDialog?.dismiss()
        dismiss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The selected time is saved at minute precision in the same format that newInstance uses
        // for its arguments.
        val dateStr = DateFormat.DATETIME_UNIT_MINUTE.toString(viewModel.selectedDate)
        outState.putString(BUNDLE_KEY_DATETIME_STR, dateStr)
    }

    override fun setCurrentDate() {
        (targetFragment as? DateTimePickerDialogCallback)
            ?.onSettingCurrentDate(Calendar.getInstance().time)
        dismiss()
    }

    override fun updateDateSetting() {
        val callback = targetFragment as? DateTimePickerDialogCallback
        // The callback's Boolean decides whether the dialog closes: false keeps it open, and with
        // no callback target the dialog always closes.
        val isDismissible = callback?.onSettingDate(viewModel.selectedDate) ?: true
        if (isDismissible) {
            dismiss()
        }
    }

    override fun dismissDialog() {
        dismiss()
    }

    private fun setInitPosition(parentView: View) {
        val datePager: ViewPager = parentView.findViewById(R.id.date_pager)
        // 86400000 ms = one day
        val numberOfDay =
            ((viewModel.selectedDate.time - viewModel.maxPastDate.time.time) / 86400000).toInt()
        if (numberOfDay > 0) {
            datePager.currentItem = numberOfDay
        }
    }

    private fun setupView(builder: AlertDialog.Builder) {
        val binding =
            DateTimePickerDialogBinding.inflate(
                LayoutInflater.from(context),
                null,
                false
            )
        binding.viewModel = viewModel

        // Arguments are applied before setupDatePicker so that the pager adapter is built from the
        // updated maxPastDate and numberOfDay.
        arguments?.also {
            val dateStr = it.getString(
                BUNDLE_KEY_DATETIME_STR,
                Date().toString()
            )
            // A missing or unparseable time falls back to the current moment.
            viewModel.selectedDate =
                DateFormat.DATETIME_UNIT_MINUTE.toDate(dateStr) ?: Date()

            val pastDateStr: String? = it.getString(BUNDLE_KEY_PAST_DATETIME_STR)
            // The earliest day is read at day precision and is applied only when the argument is
            // present and parses.
            pastDateStr?.let { str -> DateFormat.DATE.toDate(str) }?.let { pastDate ->
                viewModel.setPastDate(pastDate)
            }
        }
        binding.root.findViewById<View>(R.id.time_picker)
            .let {
                (it as TimePicker).setIs24HourView(true)
            }
        setupDatePicker(binding.root)
        builder.setView(binding.root)
        // This runs after the adapter is attached, so the pager already has pages to move to.
        setInitPosition(binding.root)
    }

    private fun setupDatePicker(parentView: View) {
        val datePager: ViewPager = parentView.findViewById(R.id.date_pager)
        // The adapter gets the first day's millis and the page count, and its click lambda opens
        // the system date picker.
        datePager.adapter = RouteSearchDatePagerAdapter(
            viewModel.maxPastDate.timeInMillis,
            viewModel.numberOfDay
        ) { showDatePicker(this, it) }
        datePager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Each page change rebuilds the selected date from that day while keeping the chosen
            // hour and minute.
            override fun onPageSelected(position: Int) {
                viewModel.selectedPosition(position)
            }
        })
    }

    /**
     * Implemented by the target fragment. onSettingDate returns whether the dialog may close.
     */
    interface DateTimePickerDialogCallback {
        fun onSettingDate(date: Date): Boolean
        fun onSettingCurrentDate(date: Date)
    }

    companion object {
        private const val BUNDLE_KEY_DATETIME_STR = "key_datetime_str"
        private const val BUNDLE_KEY_PAST_DATETIME_STR = "key_past_datetime_str"
        const val TAG: String = "DateTimePickerDialog"

        /**
         * Either date may be null; its key is then left out, and setupView falls back to now or to
         * the view model's default earliest day.
         */
        fun newInstance(
            date: Date?,
            pastDate: Date?
        ) = DateTimePickerDialog().apply {
            arguments = Bundle().also {
                if (date != null) {
                    val dateStr = DateFormat.DATETIME_UNIT_MINUTE.toString(date)
                    it.putString(BUNDLE_KEY_DATETIME_STR, dateStr)
                }
                if (pastDate != null) {
                    val dateStr = DateFormat.DATE.toString(pastDate)
                    it.putString(BUNDLE_KEY_PAST_DATETIME_STR, dateStr)
                }
            }
        }

        private fun showDatePicker(dialog: DateTimePickerDialog, view: View) {
            if (dialog.datePickerDialog?.isShowing == true) {
                // 二重に開かないように
                return
            }

            // The picker is limited to the range from maxPastDate to maxFutureDate, and this
            // fragment receives its choice in onSelected, which goes to viewModel.setDay.
            dialog.datePickerDialog =
                DatePickerFactory.createDatePickerDialog(
                    dialog.requireContext(),
                    dialog.viewModel.selectedDate,
                    dialog.viewModel.maxPastDate.time,
                    dialog.viewModel.maxFutureDate.time,
                    null,
                    dialog
                )
            DialogShower.show(dialog.datePickerDialog)
        }
    }
}
