/*
 * Lists the origins a member page can be opened from, each holding a lowercase snake_case code
 * string that getCode returns as given.
 */
package com.sysazo.local.navitimedrive.infra.net.url.member;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

/**
 * 会員ページの遷移元を指定するパラメータ
 */
@Keep
public enum MemberPageFlow {
    DRAWER("drawer"),
    USER_INFO("user_info"),
    MEMBER_INFO("member_info"),
    MILEAGE_PROMOTION("mileage_promotion"); // マイル獲得プロモーションからの遷移

    @NotNull
    private final String code;

    MemberPageFlow(String code) {
        this.code = code;
    }

    @NotNull
    public final String getCode() {
        return code;
    }
}
