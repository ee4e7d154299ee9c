package app.carsearch;

import com.sysazo.local.navitimedrive.infra.LanraZoHistoryRepository;

import app.di2.TypeToken;

/**
 * Empty and final; it only binds TypeToken's type argument to LanraZoHistoryRepository.
 */
public final class LanraZoHistoryRepositoryProvider extends TypeToken<LanraZoHistoryRepository> {
}
