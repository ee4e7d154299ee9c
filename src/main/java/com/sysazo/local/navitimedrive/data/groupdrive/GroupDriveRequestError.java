/*
 * Group drive request error codes. Each constant's code string equals its own name, so getCode()
 * returns the same text as name(). The numbering jumps from E002 to E011.
 */
package com.sysazo.local.navitimedrive.data.groupdrive;

import org.jetbrains.annotations.NotNull;

public enum GroupDriveRequestError {
    E000("E000"),
    E001("E001"),
    E002("E002"),
    E011("E011"),
    E012("E012"),
    E013("E013"),
    E014("E014"),
    E015("E015"),
    E016("E016"),
    E017("E017"),
    E018("E018"),
    E019("E019");

    private final @NotNull String code;

    GroupDriveRequestError(String code) {
        this.code = code;
    }

    public final @NotNull String getCode() {
        return code;
    }
}
