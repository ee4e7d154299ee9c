package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.usecase.ApplicationInformationUseCase;

/**
 * Empty body; all behaviour is inherited from TypeReference with ApplicationInformationUseCase.
 */
public final class ApplicationInformationUseCaseProvider extends TypeReference<ApplicationInformationUseCase> {
}
