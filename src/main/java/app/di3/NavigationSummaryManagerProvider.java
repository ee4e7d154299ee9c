package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.presentation.navigationsummary.NavigationSummaryManager;

/**
 * Empty body; all behaviour is inherited from g0_2 with NavigationSummaryManager.
 */
public final class NavigationSummaryManagerProvider extends g0_2<NavigationSummaryManager> {
}
