package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.UserLocationRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with UserLocationRepository.
 */
public final class UserLocationRepositoryCreatedType extends TypeReference<UserLocationRepository> {
}
