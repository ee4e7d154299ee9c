/*
 * Common view of a saved folder item: key, ID, name and timestamps, plus a selection flag that
 * callers can read and set. The key and both dates may be null, but the name may not.
 */
package com.sysazo.local.navitimedrive.data.myfolder;

import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MyFolderItem {

    @Nullable
    String getKey();

    int getId();

    @NotNull
    String getName();

    @Nullable
    Date getRegisterTime();

    @Nullable
    Date getUpdateTime();

    boolean isSelected();

    void setSelected(boolean isSelected);
}
