package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.AddressRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with AddressRepository.
 */
public final class AddressRepositoryCreatedType extends TypeReference<AddressRepository> {
}
