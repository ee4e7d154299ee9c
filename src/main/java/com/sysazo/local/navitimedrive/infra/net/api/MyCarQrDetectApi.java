package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.infra.net.response.mycarqr.MyCarQrResult;

import lt.u_2;

import org.jetbrains.annotations.NotNull;

import yv.f_2;
import yv.t_2;

/**
 * Looks up car specs from three strings read off a certificate. All three keys are hyphenated,
 * unlike most keys in this package.
 */
public interface MyCarQrDetectApi {

    /**
     * Each argument is a String, so passing them in the wrong order still compiles. Keep the
     * order: designation, classification, name.
     */
    @NotNull
    @f_2("mocha/carmodel/spec/list/certificate")
    u_2<MyCarQrResult> getCarSpec(
            @t_2("type-designation") @NotNull String typeDesignation,
            @t_2("classification") @NotNull String classification,
            @t_2("type-name") @NotNull String typeName
    );
}
