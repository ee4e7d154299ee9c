package com.sysazo.local.navitimedrive.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.items.SingleColumnLayoutManager

class CustomLayoutManager(context: Context) : LinearLayoutManager(context)  {

    init {
        C1(false)
    }

    override fun X0(recyclerView: RecyclerView, position: Int) {

        /**
         * Instantiate your custom intention.
         * Pass `recyclerView.context` as the parameter to the intention.
         */
        val intention = SingleColumnLayoutManager(recyclerView.context)

        /** Set the desired scrolling position. */
        intention.a = position

        /** Request the scroll. */
        Y0(intention)
    }
}
