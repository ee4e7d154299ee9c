/*
 * Single-method callback that hands a listener a non-null list of selected items.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface EvvoToExportDeleteAdapterCallback {

    void onSelected(@NotNull List<EvvoToExportDeleteListItem> selectedItems);
}
