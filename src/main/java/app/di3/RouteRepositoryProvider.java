package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.RouteRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with RouteRepository.
 */
public final class RouteRepositoryProvider extends TypeReference<RouteRepository> {
}
