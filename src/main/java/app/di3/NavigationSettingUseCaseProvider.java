package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.usecase.NavigationSettingUseCase;

/**
 * Empty body; all behaviour is inherited from g0_2 with NavigationSettingUseCase.
 */
public final class NavigationSettingUseCaseProvider extends g0_2<NavigationSettingUseCase> {
}
