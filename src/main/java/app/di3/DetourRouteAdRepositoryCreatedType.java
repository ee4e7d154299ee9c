package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.DetourRouteAdRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with DetourRouteAdRepository.
 */
public final class DetourRouteAdRepositoryCreatedType extends TypeReference<DetourRouteAdRepository> {
}
