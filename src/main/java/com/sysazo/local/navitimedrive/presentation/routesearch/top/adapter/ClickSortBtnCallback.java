/*
 * Single-method callback that receives the non-null RecyclerView view holder whose sort button was
 * clicked.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.top.adapter;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public interface ClickSortBtnCallback {
    void onClickSortBtn(@NotNull RecyclerView.ViewHolder viewHolder);
}
