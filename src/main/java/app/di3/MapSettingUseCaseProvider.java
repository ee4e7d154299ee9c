package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase;

/**
 * Empty body; all behaviour is inherited from g0_2 with MapSettingUseCase.
 */
public final class MapSettingUseCaseProvider extends g0_2<MapSettingUseCase> {
}
