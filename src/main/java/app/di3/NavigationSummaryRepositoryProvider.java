package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.NavigationSummaryRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with NavigationSummaryRepository.
 */
public final class NavigationSummaryRepositoryProvider extends TypeReference<NavigationSummaryRepository> {
}
