/*
 * Actions the EvvoTo detail logic asks an implementer to perform: going back, confirming movie
 * deletion, opening the member page, reporting a finished gallery export and showing a
 * string-resource message.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.detail;

import androidx.annotation.StringRes;

import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface EvvoToDetailNavigator {
    void backPage();

    void showConfirmDeleteMovie(@NotNull Function0<Unit> deleteMovie);

    void showMemberPage(@NotNull MemberPageInductionType inductionType);

    void showCompleteGalleryExportDialog();

    void snack(@StringRes int messageId);
}
