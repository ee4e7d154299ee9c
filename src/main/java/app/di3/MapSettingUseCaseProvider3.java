package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase;

/**
 * Empty body; all behaviour is inherited from TypeReference with MapSettingUseCase.
 */
public final class MapSettingUseCaseProvider3 extends TypeReference<MapSettingUseCase> {
}
