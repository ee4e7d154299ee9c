/*
 * Binds a dialog layout to a GoalViaListViewModel. The layout holds a title TextView, a
 * RecyclerView of route spots and a close TextView. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, reads the
 * model, and pushes the adapter, the title text and the list visibility; after a full invalidation
 * it also attaches the click listeners. The model's allViasVisible field is registered as local
 * field 0, so its changes return through onFieldChange and rerun only the visibility work. Taps
 * reach onItemClick with the id each ItemClickListener was built with.
 */
package app.databinding2

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.adapters.setVisibleIf
import app.longpress.ItemClickListener
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.R
import app.navigation.display.RouteSpotAdapter
import app.navigation.display.GoalViaListViewModel
import app.navigation.model.TimeDisplayMode

class DialogGoalViaBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DialogGoalViaBinding(bindingComponent, root, bindings[2] as TextView, bindings[1] as RecyclerView),
    ItemClickListener.ItemClickCallback {

    /**
     * The ids 1 and 2 are the cases onItemClick switches on. executeBindings attaches mCallback2
     * to the title and mCallback3 to the close text.
     */
    private val mCallback2 = ItemClickListener(this, 1)
    private val mCallback3 = ItemClickListener(this, 2)

    /**
     * Bit 0 marks an allViasVisible change, bit 1 a new view model and bit 2 a full invalidation.
     * Bits 3 and 4 are only ever set on the local copy inside executeBindings. The -1 start value
     * is overwritten with 4 when init calls invalidateAll.
     */
    private var mDirtyFlags = -1L;

    private val mCloseText: TextView

    /**
     * Tags on the mapped views are cleared once the views are found. The root stores this binding
     * under the dataBinding key so the library can find it from the view, and invalidateAll then
     * schedules the first full pass.
     */
    init {
        mTitle.tag = null
        mList.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        mCloseText = bindings[3] as TextView
        mCloseText.tag = null
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * mapBindings fills five view slots from root with no included layouts, using sViewsWithIds
     * for views located by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View)
            : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    /**
     * Only local field 0 is ever registered, so any other id reports no change. A true result
     * makes the library request a rebind.
     */
    override fun onFieldChange(localFieldId: Int, target: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelAllViasVisible(target as ObservableBoolean?, fieldId)
            }
        }
        return false
    }

    /**
     * Bit 1 makes the next pass reload the adapter, the title text and the list visibility from
     * this model, which may be null.
     */
    override fun setViewModel(viewModel: GoalViaListViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2;
        }
        notifyPropertyChanged(327)
        super.requestRebind()
    }

    /**
     * With no view model neither id does anything. Id 1 clears the map menu and refreshes the
     * label of every item in the adapter before dismissing; id 2 only dismisses.
     */
    override fun onItemClick(targetId: Int, view: View?) {
        when(targetId) {
            1 -> {
                val viewModel = mViewModel
                viewModel?.let {
                    it.mapNavigation?.clearMapMenu()
                    it.adapter.items.forEach { routeSpot ->
                        routeSpot.updateLabel()
                    }
                    it.dismissDialog()
                }
            }
            2 -> {
                val viewModel = mViewModel
                viewModel?.let {
                    it.dismissDialog()
                }
            }
        }
    }

    override fun executeBindings() {
        var mDirtyFlags = 0L
        // The bits are copied and cleared under the lock, so a change arriving while this pass
        // runs sets fresh bits and gets a pass of its own.
        synchronized(this){
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }

        var adapter: RouteSpotAdapter? = null
        var viewModelAllViasVisibleGet = false
        val viewModel = mViewModel
        // viewModelNull is true when a model is set, and the adapter branches below depend on that
        // meaning.
        val viewModelNull = (viewModel != null)

        var viewModelAllViasVisible: ObservableBoolean? = null

        // Mask 7 covers all three stored bits, so the field is registered again on every pass. A
        // null model or null field drops the earlier listener.
        if ((mDirtyFlags and 7L) != 0L) {
            viewModelAllViasVisible = viewModel?.allViasVisible
            updateRegistration(0, viewModelAllViasVisible)

            // The list is shown when allViasVisible is false or missing: a null field reads as
            // false, and the negation gives true.
            viewModelAllViasVisibleGet = !(viewModelAllViasVisible?.get() ?: false)
            // For this pass only, bit 0x10 means the adapter comes from the model and bit 0x8
            // means it is cleared.
            if ((mDirtyFlags and 6L) != 0L) {
                if (viewModelNull) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                } else {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
            }
        }

        if ((mDirtyFlags and 0x10L) != 0L) {
            adapter = viewModel?.adapter
        }
		if ((mDirtyFlags and 6L) != 0L) {
		    if (viewModelNull) {

            } else {
                adapter = null
            }
		}

        // Bit 2 comes only from invalidateAll, so the listeners are attached on the first pass and
        // after each full invalidation, not on each model change.
        if ((mDirtyFlags and 4L) != 0L) {
            mTitle.setOnClickListener(mCallback2)
            mCloseText.setOnClickListener(mCallback3)
        }
        // timeMode and selectedSpot are read here without being registered, so the title follows
        // them only when bit 1 or bit 2 is set. A null model or null timeMode takes the else
        // branch, and a missing value leaves an empty string in the format.
        if ((mDirtyFlags and 6L) != 0L) {
            // 表示モードに応じて到着時刻または所要時間の文言を切り替える
            val textView = mTitle
            val model = viewModel
            var value = ""
            val text = when (model?.timeMode?.get()) {
                TimeDisplayMode.DATETIME -> {
                    val arrivalTime = model?.selectedSpot?.get()?.arrivalTime?.get()
                    if (arrivalTime != null) {
                        val formatted = DateFormat.TIME_SPLIT_COLON.toString(arrivalTime)
                        if (formatted != null) {
                            value = formatted
                        }
                    }
                    textView.context.getString(
                        R.string.navi_parts_goal_via_list_dialog_change_arrival_time_type_date_time,
                        value
                    )
                }
                else -> {
                    // remainingDistance holds seconds. For example, 45 gives the minute string
                    // with 0, 1500 gives 25 minutes and 5400 gives 1 hour 30 minutes. A negative
                    // value picks its branch by magnitude but keeps its sign in the leading count,
                    // so -1500 gives -25.
                    val requiredTime = model?.selectedSpot?.get()?.remainingDistance
                    if (requiredTime != null) {
                        val seconds = requiredTime.get()
                        val abs = Math.abs(seconds)
                        value = if (abs < 60) {
                            textView.context.getString(R.string.minute, 0)
                        } else if (abs < 3600) {
                            textView.context.getString(R.string.minute, seconds / 60)
                        } else {
                            textView.context.getString(
                                R.string.hour_minute,
                                seconds / 3600,
                                abs % 3600 / 60
                            )
                        }
                    }
                    textView.context.getString(
                        R.string.navi_parts_goal_via_list_dialog_change_arrival_time_type_time,
                        value
                    )
                }
            }
            // The formatted resource is parsed as HTML, so markup in it is rendered. The adapter
            // set next is the model's adapter, or null when no model is set.
            textView.text = HtmlCompat.fromHtml(text, 63)
            mList.setAdapter(adapter)
        }
        if ((mDirtyFlags and 7L) != 0L) {
            // Unlike the title and the adapter, this also runs on an allViasVisible change alone.
            setVisibleIf(mList, viewModelAllViasVisibleGet)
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

    /**
     * Pending bits are replaced with bit 2 rather than combined with it, because every section of
     * executeBindings runs on a mask that contains bit 2.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        super.requestRebind()
    }

    /**
     * fieldId 0 is what a change of the whole observable reports; other field ids are ignored.
     */
    private fun onChangeViewModelAllViasVisible(allViasVisible: ObservableBoolean?, fieldId: Int) : Boolean{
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
         * The title's view id maps to slot 4 of the five-slot array that mapBindings fills.
         */
        private val sViewsWithIds: android.util.SparseIntArray = android.util.SparseIntArray()
        init {
            sViewsWithIds.put(R.id.goal_via_dialog_title, 4)
        }
    }

    /**
     * Only the viewModel id is accepted. A non-null value of another type fails the cast and
     * throws.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel(variable as GoalViaListViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
