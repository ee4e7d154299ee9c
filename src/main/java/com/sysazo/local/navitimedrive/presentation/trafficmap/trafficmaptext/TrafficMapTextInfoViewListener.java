/*
 * Callbacks for a traffic-text view: a loaded list of string lists, a clear signal, and a change
 * of the selected page index.
 */
package com.sysazo.local.navitimedrive.presentation.trafficmap.trafficmaptext;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TrafficMapTextInfoViewListener {
    void onSuccessTrafficInfoList(@NotNull List<? extends List<String>> list);

    void onClearTrafficInfoList();

    void onTrafficListPageSelected(int selected);
}
