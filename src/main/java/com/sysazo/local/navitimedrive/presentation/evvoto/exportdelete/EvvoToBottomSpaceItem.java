/*
 * Adds no state; it only marks a row as an EvvoToExportDeleteItem.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete;

public final class EvvoToBottomSpaceItem implements EvvoToExportDeleteItem {
}
