package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.usecase.NavigationSettingUseCase;

/**
 * Empty body; all behaviour is inherited from TypeReference with NavigationSettingUseCase.
 */
public final class NavigationSettingUseCaseProvider extends TypeReference<NavigationSettingUseCase> {
}
