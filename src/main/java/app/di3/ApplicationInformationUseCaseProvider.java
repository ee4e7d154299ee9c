package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.usecase.ApplicationInformationUseCase;

/**
 * Empty body; all behaviour is inherited from g0_2 with ApplicationInformationUseCase.
 */
public final class ApplicationInformationUseCaseProvider extends g0_2<ApplicationInformationUseCase> {
}
