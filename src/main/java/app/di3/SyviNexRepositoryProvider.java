package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.infra.SyviNexRepository;

/**
 * Empty body; all behaviour is inherited from g0_2 with SyviNexRepository.
 */
public final class SyviNexRepositoryProvider extends g0_2<SyviNexRepository> {
}
