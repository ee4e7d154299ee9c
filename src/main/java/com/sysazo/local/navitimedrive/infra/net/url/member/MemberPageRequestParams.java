/*
 * Holds one request parameter constant, COUNT, whose key string getParam returns unchanged.
 */
package com.sysazo.local.navitimedrive.infra.net.url.member;

import org.jetbrains.annotations.NotNull;

public enum MemberPageRequestParams {
    COUNT("count");

    @NotNull
    private final String param;

    MemberPageRequestParams(String param) {
        this.param = param;
    }

    @NotNull
    public final String getParam() {
        return param;
    }
}
