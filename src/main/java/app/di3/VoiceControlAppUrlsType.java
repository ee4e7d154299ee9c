package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.url.AppUrls;

/**
 * Empty body; all behaviour is inherited from TypeReference with AppUrls.
 */
public final class VoiceControlAppUrlsType extends TypeReference<AppUrls> {
}
