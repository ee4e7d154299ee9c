package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSpotHolder;

/**
 * Empty body; all behaviour is inherited from TypeReference with RouteSpotHolder.
 */
public final class AppContextSpec5 extends TypeReference<RouteSpotHolder> {
}
