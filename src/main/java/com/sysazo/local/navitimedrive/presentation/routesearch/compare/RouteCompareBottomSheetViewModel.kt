package com.sysazo.local.navitimedrive.presentation.routesearch.compare

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The route detail sheet of the route compare screen: its state, how far it is opened, and its
 * close button. The listener is told how far the sheet is opened while it moves.
 */
class RouteCompareBottomSheetViewModel(private val listener: RouteCompareBottomSheetListener) {

    interface RouteCompareBottomSheetListener {
        fun onChangeSlide(slideOffset: Float)
    }

    private val _bottomSheetState = MutableLiveData(BottomSheetBehavior.STATE_COLLAPSED)
    val bottomSheetState: LiveData<Int> = _bottomSheetState

    /** 0 when collapsed, 1 when expanded. */
    private val _slideOffset = MutableLiveData(0f)
    val slideOffset: LiveData<Float> = _slideOffset

    val bottomSheetCallBack = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Settling and dragging pass; only the states the sheet rests in are kept.
            if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED) {
                _bottomSheetState.value = newState
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            _slideOffset.value = slideOffset
            listener.onChangeSlide(slideOffset)
        }
    }

    fun setBottomSheetState(state: Int) {
        _bottomSheetState.value = state
    }

    fun onClickCloseButton() {
        setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
    }
}
