/*
 * Turns one view click into a call to one of three static click handlers, picked by the integer
 * kind given at construction, and casts the two stored objects to whatever types that handler
 * takes. Kind 0 reaches the export/delete adapter's all-item handler, kind 1 the folder list's
 * spot handler, and every other value the list index handler.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete;

import android.view.View;

import com.sysazo.local.navitimedrive.data.my.LanraZo;
import com.sysazo.local.navitimedrive.presentation.lanrazo.myfolderlist.MyFolderListItemAdapter;
import com.sysazo.local.navitimedrive.presentation.widget.listindex.ListIndexCallback;
import com.sysazo.local.navitimedrive.presentation.widget.listindex.ListIndexKt;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickDispatcher(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Nothing ties kind to the stored objects' types, so a mismatch shows up as a
        // ClassCastException only when the view is clicked.
        switch (this.kind) {
            case 0:
                EvvoToExportDeleteAdapter.onAllItemClick((EvvoToExportDeleteAllItem) this.target, (EvvoToExportDeleteAdapter) this.argument, view);
                return;
            case 1:
                MyFolderListItemAdapter.onSpotClick((MyFolderListItemAdapter) this.target, (LanraZo) this.argument, view);
                return;
            default:
                ListIndexKt.onIndexClick((ListIndexCallback) this.target, (String) this.argument, view);
                return;
        }
    }
}
