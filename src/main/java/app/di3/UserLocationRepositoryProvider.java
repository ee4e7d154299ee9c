package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.infra.UserLocationRepository;

/**
 * Empty body; all behaviour is inherited from g0_2 with UserLocationRepository.
 */
public final class UserLocationRepositoryProvider extends g0_2<UserLocationRepository> {
}
