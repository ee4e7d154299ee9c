package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.usecase.NavigationSummaryUseCase;

/**
 * Empty body; all behaviour is inherited from TypeReference with NavigationSummaryUseCase.
 */
public final class NavigationSummaryUseCaseProvider extends TypeReference<NavigationSummaryUseCase> {
}
