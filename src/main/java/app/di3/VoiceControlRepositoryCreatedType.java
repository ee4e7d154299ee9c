package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.VoiceControlRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with VoiceControlRepository.
 */
public final class VoiceControlRepositoryCreatedType extends TypeReference<VoiceControlRepository> {
}
