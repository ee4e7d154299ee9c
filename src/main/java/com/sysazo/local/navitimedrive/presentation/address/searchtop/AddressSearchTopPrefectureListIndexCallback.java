/*
 * Callback that passes a chosen prefecture list index's PrefectureDisplayData to its receiver.
 */
package com.sysazo.local.navitimedrive.presentation.address.searchtop;

import com.sysazo.local.navitimedrive.data.address.PrefectureDisplayData;

import org.jetbrains.annotations.NotNull;

public interface AddressSearchTopPrefectureListIndexCallback {
    void onClickIndex(@NotNull PrefectureDisplayData data);
}
