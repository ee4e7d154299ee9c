package drive.provider;

import com.sysazo.local.navitimedrive.infra.LanraZoHistoryRepository;

import org.kodein.di.TypeReference;

/**
 * Binds TypeReference to LanraZoHistoryRepository; this class adds no members.
 */
public final class SpotHistoryRepositoryProvider extends TypeReference<LanraZoHistoryRepository> {
}
