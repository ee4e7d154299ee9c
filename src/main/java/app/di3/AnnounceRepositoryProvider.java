package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.AnnounceRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with AnnounceRepository.
 */
public final class AnnounceRepositoryProvider extends TypeReference<AnnounceRepository> {
}
