package com.sysazo.local.navitimedrive.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.items.SingleColumnLayoutManager

class CustomLayoutManager(context: Context) : LinearLayoutManager(context)  {

    init {
        reverseLayout = false
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {

        /**
         * Instantiate your custom intention.
         * Pass `recyclerView.context` as the parameter to the intention.
         */
        val intention = SingleColumnLayoutManager(recyclerView.context)

        /** Set the desired scrolling position. */
        intention.targetPosition = position

        /** Request the scroll. */
        startSmoothScroll(intention)
    }
}
