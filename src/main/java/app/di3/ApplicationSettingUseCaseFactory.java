package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.usecase.ApplicationSettingUseCase;

/**
 * Empty body; all behaviour is inherited from TypeReference with ApplicationSettingUseCase.
 */
public final class ApplicationSettingUseCaseFactory extends TypeReference<ApplicationSettingUseCase> {
}
