/*
 * Selects which tab the member page shows, mapping the member top and mileage tabs to the code
 * strings returned by getCode.
 */
package com.sysazo.local.navitimedrive.infra.net.url.member;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

/**
 * 会員ページの表示ページタブを指定するパラメータ
 */
@Keep
public enum MemberPageTab {
    MEMBER("member"),       // 会員トップ
    MILEAGE("mileage");

    @NotNull
    private final String code;

    MemberPageTab(String code) {
        this.code = code;
    }

    @NotNull
    public final String getCode() {
        return code;
    }
}
