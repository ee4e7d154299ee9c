package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.api.ChatGuideApi;

/**
 * Empty body; all behaviour is inherited from TypeReference with ChatGuideApi.
 */
public final class ChatGuideApiProvider extends TypeReference<ChatGuideApi> {
}
