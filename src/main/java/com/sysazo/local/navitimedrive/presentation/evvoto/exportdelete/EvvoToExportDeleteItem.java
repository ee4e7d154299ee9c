package com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete;

/**
 * Shared marker type for the rows this list holds, such as EvvoToBottomSpaceItem; it
 * declares no members.
 */
public interface EvvoToExportDeleteItem {
}
