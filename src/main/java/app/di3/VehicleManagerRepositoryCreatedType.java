package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.VehicleManagerRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with VehicleManagerRepository.
 */
public final class VehicleManagerRepositoryCreatedType extends TypeReference<VehicleManagerRepository> {
}
