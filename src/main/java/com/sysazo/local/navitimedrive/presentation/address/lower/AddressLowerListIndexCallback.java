/*
 * Receives the CityDisplayData of an index entry when it is clicked; the implementation decides
 * the response.
 */
package com.sysazo.local.navitimedrive.presentation.address.lower;

import com.sysazo.local.navitimedrive.data.address.CityDisplayData;

import org.jetbrains.annotations.NotNull;

public interface AddressLowerListIndexCallback {
    void onClickIndex(@NotNull CityDisplayData cityDisplayData);
}
