package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.infra.LanraZoHistoryRepository;

/**
 * Empty body; all behaviour is inherited from g0_2 with LanraZoHistoryRepository.
 */
public final class LanraZoHistoryRepositoryProvider extends g0_2<LanraZoHistoryRepository> {
}
