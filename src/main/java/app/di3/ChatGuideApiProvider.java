package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.infra.net.api.ChatGuideApi;

/**
 * Empty body; all behaviour is inherited from g0_2 with ChatGuideApi.
 */
public final class ChatGuideApiProvider extends g0_2<ChatGuideApi> {
}
