package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.usecase.CommonLogUseCase;

/**
 * Empty body; all behaviour is inherited from g0_2 with CommonLogUseCase.
 */
public final class CommonLogUseCaseProvider extends g0_2<CommonLogUseCase> {
}
