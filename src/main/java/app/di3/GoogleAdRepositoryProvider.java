package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.infra.GoogleAdRepository;

/**
 * Empty body; all behaviour is inherited from g0_2 with GoogleAdRepository.
 */
public final class GoogleAdRepositoryProvider extends g0_2<GoogleAdRepository> {
}
