package com.sysazo.local.navitimedrive.infra.net.api;

import lt.a_2;

import org.jetbrains.annotations.NotNull;

import yv.f_2;
import yv.s_2;
import yv.t_2;

public interface MediaApi {

    /**
     * The placeholder in the path and the first parameter's annotation value must stay identical.
     * That parameter is named path but fills the timestamp placeholder.
     */
    @NotNull
    @f_2("touchstorage/cntlog/{timestamp}")
    a_2 sendLog(
            @s_2(value = "timestamp") @NotNull String path,
            @t_2(value = "ctl") @NotNull String ctl,
            @t_2(value = "searchid") @NotNull String searchId
    );
}
