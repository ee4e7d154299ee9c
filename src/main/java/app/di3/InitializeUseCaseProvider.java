package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.usecase.InitializeUseCase;

/**
 * Empty body; all behaviour is inherited from g0_2 with InitializeUseCase.
 */
public final class InitializeUseCaseProvider extends g0_2<InitializeUseCase> {
}
