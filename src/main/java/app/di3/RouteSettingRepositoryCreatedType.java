package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.RouteSettingRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with RouteSettingRepository.
 */
public final class RouteSettingRepositoryCreatedType extends TypeReference<RouteSettingRepository> {
}
