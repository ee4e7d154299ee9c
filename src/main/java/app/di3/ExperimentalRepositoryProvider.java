package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.infra.ExperimentalRepository;

/**
 * Empty body; all behaviour is inherited from g0_2 with ExperimentalRepository.
 */
public final class ExperimentalRepositoryProvider extends g0_2<ExperimentalRepository> {
}
