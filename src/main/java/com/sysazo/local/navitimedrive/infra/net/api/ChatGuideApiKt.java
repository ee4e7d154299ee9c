/*
 * Keeps, as a private constant, the first path segment that the ChatGuideApi endpoints share.
 */
package com.sysazo.local.navitimedrive.infra.net.api;

import org.jetbrains.annotations.NotNull;

/**
 * チャットガイド関連
 */
public final class ChatGuideApiKt {

    @NotNull
    private static final String CHAT_GUIDE_PATH = "dentsu";
}
