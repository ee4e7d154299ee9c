package drive.provider;

import com.sysazo.local.navitimedrive.infra.LanraZoHistoryRepository;

import app.di2.g0_2;

/**
 * Binds g0_2 to LanraZoHistoryRepository; this class adds no members.
 */
public final class SpotHistoryRepositoryProvider extends g0_2<LanraZoHistoryRepository> {
}
