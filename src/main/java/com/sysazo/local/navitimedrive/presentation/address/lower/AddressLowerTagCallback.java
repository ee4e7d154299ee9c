/*
 * Callback for tag events: clicking the tag of an Address, or adding a tag.
 */
package com.sysazo.local.navitimedrive.presentation.address.lower;

import com.sysazo.local.navitimedrive.data.address.Address;

import org.jetbrains.annotations.NotNull;

public interface AddressLowerTagCallback {
    void onClickTag(@NotNull Address address);
    void onTagAdd();
}
