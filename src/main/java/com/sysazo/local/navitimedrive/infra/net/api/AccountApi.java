package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.data.StatusResponse;
import com.sysazo.local.navitimedrive.data.account.AccountInformation;
import com.sysazo.local.navitimedrive.data.account.BeginnerUserStatusCheckInfo;
import com.sysazo.local.navitimedrive.data.account.MemberInformation;
import com.sysazo.local.navitimedrive.data.beginner.BeginnerAccountRegisterResponse;
import com.sysazo.local.navitimedrive.data.billing.RestoreItemCheck;

import java.util.Map;

import kotlin.coroutines.Continuation;

import lt.u_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import yv.d_2;
import yv.e_2;
import yv.f_2;
import yv.o_2;
import yv.t_2;
import yv.y_2;

/**
 * The paths are relative strings. Each method's annotations, not its Java name, carry the path.
 */
public interface AccountApi {
    @NotNull
    @f_2("account/manage/logout")
    u_2<StatusResponse> logout();

    @NotNull
    @e_2
    @o_2("account/manage/login")
    u_2<AccountInformation> login(@d_2 @NotNull Map<String, String> fields);

    /**
     * Both arguments are nullable and may be passed as null independently.
     */
    @NotNull
    @f_2("account/userstatuscheck")
    u_2<MemberInformation> checkAccountStatus(@t_2("notificationToken") @Nullable String notificationToken, @t_2("isForceRegist") @Nullable Boolean isForceRegist);

    @NotNull
    @f_2("beginner/account/statuscheck")
    u_2<BeginnerUserStatusCheckInfo> checkBeginnerAccountStatus();

    /**
     * Both values are required and are passed as Strings. Their formats are not checked here.
     */
    @NotNull
    @f_2("beginner/account/register")
    u_2<BeginnerAccountRegisterResponse> registerBeginnerAccount(@t_2("licenseId") @NotNull String licenseId, @t_2("firstLicenseDate") @NotNull String firstLicenseDate);

    /**
     * Compiled suspend function. The result arrives through the continuation, and the method has
     * no path of its own, so the target comes entirely from the url argument.
     */
    @o_2
    @e_2
    @Nullable
    Object restoreItemCheck(@y_2 @NotNull String url, @d_2 @NotNull Map<String, String> param, @NotNull Continuation<? super RestoreItemCheck> continuation);
}
