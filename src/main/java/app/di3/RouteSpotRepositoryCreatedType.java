package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.RouteSpotRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with RouteSpotRepository.
 */
public final class RouteSpotRepositoryCreatedType extends TypeReference<RouteSpotRepository> {
}
