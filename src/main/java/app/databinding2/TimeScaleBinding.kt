/*
 * Binds a seek bar to a RainfallTimeViewModel: the model's rainfallLevel sets the bar's progress,
 * and user moves flow back into rainfallLevel through an inverse listener and into selectTime
 * through a progress forwarder. Setters and observable changes set bits in mDirtyFlags and request
 * a rebind; executeBindings later takes and clears those bits under the instance lock. Bit 1 marks
 * a rainfallLevel change, 2 a new handler, 4 a new model and 8 a full invalidation, which alone
 * attaches the listeners.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.SeekBarBindingAdapter
import app.longpress.SeekBarProgressForwarder
import com.sysazo.local.navitimedrive.R
import app.map.data.MapControlListener
import app.map.data.RainfallTimeViewModel

/**
 * 時間軸を設定するSeekBarのBinding
 */
class TimeScaleBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : SeekBarBinding(bindingComponent, root, bindings[1] as AppCompatSeekBar),
    SeekBarProgressForwarder.ForwardProgressCallback {

    /**
     * Registered as the progress listener in executeBindings, with this binding as its callback,
     * so forwarded progress reaches onProgress.
     */
    private val seekForwarder = SeekBarProgressForwarder(this, 1)

    /**
     * Writes the bar's current progress back into the model's rainfallLevel; it does nothing while
     * no model is set.
     */
    private val rainfallLevelListener = object : InverseBindingListener {
        override fun onChange() {
            val viewModel = seekModel
            val progress = seekBar.progress

            viewModel?.rainfallLevel?.set(progress)
        }
    }

    /**
     * Starts with every bit set; invalidateAll in the init block replaces this with 8.
     */
    private var mDirtyFlags = -1L

    init {
        (bindings[0] as ConstraintLayout).tag = null
        seekBar.tag = null
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * The 21 slots match the mapping table below: slot 0 is the root layout, slot 1 the seek bar
     * and slots 2 to 20 the scale views.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View)
            : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds))

    /**
     * Local field 0 is the rainfallLevel observable registered in executeBindings; any other id is
     * reported as unhandled.
     */
    override fun onFieldChange(localFieldId: Int, target: Any?, fieldId: Int): Boolean {
        when(localFieldId) {
            0 -> {
                return onChangeRainfallLevel(target as ObservableInt?, fieldId)
            }
        }
        return false
    }

    override fun setSeekHandler(seekHandler: MapControlListener?) {
        this.seekHandler = seekHandler
        // Bit 2 is never read by executeBindings, so a new handler only takes effect the next time
        // onProgress runs.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2;
        }
        notifyPropertyChanged(182)
        super.requestRebind()
    }

    override fun setSeekModel(seekModel: RainfallTimeViewModel?) {
        this.seekModel = seekModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4;
        }
        notifyPropertyChanged(327)
        super.requestRebind()
    }

    /**
     * When a model is set, the handler must be set too, or the non-null assertion throws; only
     * AppCompatSeekBar instances reach selectTime.
     */
    override fun onProgress(seekBar: SeekBar?, progress: Int) {
        val handler = seekHandler
        val viewModel = seekModel

        if(viewModel != null) {
            val view = seekBar!!
            val listener = handler!!
            if(view is AppCompatSeekBar) {
                val newProgress = view.progress
                viewModel.selectTime(newProgress, listener)
            }
        }
    }

    override fun executeBindings() {
        // Copying and resetting the flags in one locked step means changes made during this pass
        // set fresh bits and trigger another pass.
        var mDirtyFlags = 0L
        synchronized(this){
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }

        val _seekModel = seekModel

        var rainfallLevelValue = 0
        // Mask 13 covers bits 1, 4 and 8; for example, after setSeekModel the flags are 4, and 4
        // and 13 gives 4, so the progress is reloaded.
        if ((mDirtyFlags and 13L) != 0L) {
            val rainfallLevel = _seekModel?.rainfallLevel
            // Moves the observation to the current model's rainfallLevel, so onFieldChange keeps
            // firing for the right observable; a null model leaves progress at 0.
            updateRegistration(0, rainfallLevel)
            rainfallLevelValue = rainfallLevel?.get() ?: 0
        }

        if ((mDirtyFlags and 13L) != 0L) {
            SeekBarBindingAdapter.setProgress(seekBar, rainfallLevelValue)
        }

        // Only a full invalidation attaches the listeners, so they are set once after
        // construction, not on every model change.
        if ((mDirtyFlags and 8L) != 0L) {
            SeekBarBindingAdapter.setOnSeekBarChangeListener(
                seekBar,
                null,
                null,
                seekForwarder,
                rainfallLevelListener
            )
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        super.requestRebind()
    }

    private fun onChangeRainfallLevel(RainfallLevel: ObservableInt?, fieldId: Int) : Boolean {
        // ObservableInt reports a value change with field id 0; other ids are ignored.
        if(fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    companion object {
        /**
         * Maps the scale label ids to their slots in the array built by mapBindings; the binding
         * itself uses only slots 0 and 1.
         */
        private val sViewsWithIds: android.util.SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.scale_an_hour_ago, 2)
            sViewsWithIds.put(R.id.scale_fifty_minutes_ago, 3)
            sViewsWithIds.put(R.id.scale_forty_minutes_ago, 4)
            sViewsWithIds.put(R.id.scale_thirty_minutes_ago, 5)
            sViewsWithIds.put(R.id.scale_twenty_minutes_ago, 6)
            sViewsWithIds.put(R.id.scale_ten_minutes_ago, 7)
            sViewsWithIds.put(R.id.scale_now, 8)
            sViewsWithIds.put(R.id.scale_ten_minutes_later, 9)
            sViewsWithIds.put(R.id.scale_twenty_minutes_later, 10)
            sViewsWithIds.put(R.id.scale_thirty_minutes_later, 11)
            sViewsWithIds.put(R.id.scale_forty_minutes_later, 12)
            sViewsWithIds.put(R.id.scale_fifty_minutes_later, 13)
            sViewsWithIds.put(R.id.scale_one_hour_later, 14)
            sViewsWithIds.put(R.id.scale_two_hours_later, 15)
            sViewsWithIds.put(R.id.scale_three_hours_later, 16)
            sViewsWithIds.put(R.id.scale_four_hours_later, 17)
            sViewsWithIds.put(R.id.scale_five_hours_later, 18)
            sViewsWithIds.put(R.id.scale_six_hours_later, 19)
            sViewsWithIds.put(R.id.scale_unit_text, 20)
        }
    }

    /**
     * Returns false for variable ids this layout does not declare.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (com.sysazo.local.navitimedrive.BR.seekHandler == variableId) {
            setSeekHandler(variable as MapControlListener?)
        } else if (com.sysazo.local.navitimedrive.BR.seekModel == variableId) {
            setSeekModel(variable as RainfallTimeViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
