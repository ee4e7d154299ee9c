package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.presentation.navigationsummary.NavigationSummaryManager;

/**
 * Empty body; all behaviour is inherited from TypeReference with NavigationSummaryManager.
 */
public final class NavigationSummaryManagerProvider extends TypeReference<NavigationSummaryManager> {
}
