package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.LanraZoHistoryRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with LanraZoHistoryRepository.
 */
public final class LanraZoHistoryRepositoryCreatedType extends TypeReference<LanraZoHistoryRepository> {
}
