/*
 * Lays out one inflated, data-bound row per exact coordinate and keeps their selection in step.
 * Each row gets its own SpotDetailExactCoordViewModel keyed by list position. Row clicks pass
 * through ClickCallback to the listener set from outside, and the chosen index comes back through
 * onChangeSelectedIndex, which hands it to every row.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.exactcoord.ExactCoord
import app.databinding.ItemExactCoordsListBinding

class SpotDetailExactCoordsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val exactCoordViewModels = mutableListOf<SpotDetailExactCoordViewModel>()

    private var listener: ExactCoordViewClickListener? = null

    fun setExactCoordViewClickListener(listener: ExactCoordViewClickListener?) {
        this.listener = listener
    }

    fun setExactCoordList(exactCoords: List<ExactCoord>?) {
        // A null or empty list leaves the current rows in place instead of clearing them.
        if (exactCoords.isNullOrEmpty()) return

        exactCoordViewModels.clear()
        removeAllViews()
        // Only the positions are used, and the coordinates themselves are not bound into the rows.
        // New rows start unselected, so a selection must be pushed again after a rebuild.
        exactCoords.forEachIndexed { index, _ ->
            createExactCoordView().apply {
                val viewModel = SpotDetailExactCoordViewModel(index, ClickCallback())
                exactCoordViewModels.add(viewModel)
                this.setViewModel(viewModel)
                addView(this.root)
            }
        }
    }

    fun onChangeSelectedIndex(index: Int) {
        exactCoordViewModels.forEach {
            it.onChangeSelectedIndex(index)
        }
    }

    private fun createExactCoordView(): ItemExactCoordsListBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_exact_coords_list,
            null,
            false
        )

    private inner class ClickCallback : SpotDetailExactCoordViewModel.ClickListener {
        override fun onClickItem(ownIndex: Int) {
            // The listener is read at click time, so one set after the rows were built still gets
            // the clicks.
            this@SpotDetailExactCoordsView.listener?.onClickItem(ownIndex)
        }
    }

    interface ExactCoordViewClickListener {

        fun onClickItem(index: Int)
    }
}
