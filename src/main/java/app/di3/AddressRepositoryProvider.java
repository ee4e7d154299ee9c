package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.infra.AddressRepository;

/**
 * Empty body; all behaviour is inherited from g0_2 with AddressRepository.
 */
public final class AddressRepositoryProvider extends g0_2<AddressRepository> {
}
