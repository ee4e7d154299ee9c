package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.usecase.NavigationSummaryUseCase;

/**
 * Empty body; all behaviour is inherited from g0_2 with NavigationSummaryUseCase.
 */
public final class NavigationSummaryUseCaseProvider extends g0_2<NavigationSummaryUseCase> {
}
