package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.RouteCustomizeRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with RouteCustomizeRepository.
 */
public final class RouteCustomizeRepositoryProvider extends TypeReference<RouteCustomizeRepository> {
}
