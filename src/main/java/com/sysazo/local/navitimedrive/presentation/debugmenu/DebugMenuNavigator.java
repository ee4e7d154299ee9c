/*
 * Lists what the debug menu asks of its host screen: showing toasts, web and external pages, and
 * summaries, restarting, sending a local push, and opening picker dialogs.
 */
package com.sysazo.local.navitimedrive.presentation.debugmenu;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;

import com.sysazo.local.navitimedrive.infra.net.url.AppUrlDefinition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface DebugMenuNavigator {
    void showToast(@NotNull String message);

    void showWebView(@NotNull String url);

    void restartApp();

    void toSysazoApp();

    void localPush();

    void showMemberPage();

    void showExternalLink(@NotNull String url);

    void showTotalRouteSummary(@NotNull String from);

    /**
     * The picker methods take a callback whose parameter type is the type of the chosen value: an
     * AppUrlDefinition, a String for the colour, and a Long for the span.
     */
    void showSelectUrlDialog(@StringRes int title, @NotNull Function1<? super AppUrlDefinition, Unit> callback);

    void showAccessColorDialog(@ColorInt int defaultColor, @NotNull Function1<? super String, Unit> callback);

    void showChatGuideSpanDialog(long defaultSpan, @NotNull Function1<? super Long, Unit> callback);
}
