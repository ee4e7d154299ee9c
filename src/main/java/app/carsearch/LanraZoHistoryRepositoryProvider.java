package app.carsearch;

import com.sysazo.local.navitimedrive.infra.LanraZoHistoryRepository;

import org.kodein.di.TypeToken;
import org.kodein.di.TypeReference;

/**
 * Empty and final; it only binds TypeToken's type argument to LanraZoHistoryRepository.
 */
public final class LanraZoHistoryRepositoryProvider extends TypeReference<LanraZoHistoryRepository> {
}
