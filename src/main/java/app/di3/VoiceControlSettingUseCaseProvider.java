package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.usecase.VoiceControlSettingUseCase;

/**
 * Empty body; all behaviour is inherited from TypeReference with VoiceControlSettingUseCase.
 */
public final class VoiceControlSettingUseCaseProvider extends TypeReference<VoiceControlSettingUseCase> {
}
