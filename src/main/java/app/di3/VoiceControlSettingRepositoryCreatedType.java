package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.VoiceControlSettingRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with VoiceControlSettingRepository.
 */
public final class VoiceControlSettingRepositoryCreatedType extends TypeReference<VoiceControlSettingRepository> {
}
