/*
 * Labels how a number plate value was entered: by scanning, typed by hand, or by editing.
 */
package com.sysazo.local.navitimedrive.data.numberplate;

import androidx.annotation.Keep;

@Keep
public enum NumberPlateInputType {

    /**
     * スキャンによる入力
     */
    SCAN,

    /**
     * 手動による入力
     */
    MANUAL,

    /**
     * 編集による入力
     */
    EDIT
}
