/*
 * Three tab choices; ALL is the tabType that MyFolderFragmentArgs uses when none is given.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.top;

import androidx.annotation.Keep;

@Keep
public enum MyFolderTabType {
    ONLY_MY_SPOT,
    ONLY_MY_ROUTE,
    ALL,
    ;
}
