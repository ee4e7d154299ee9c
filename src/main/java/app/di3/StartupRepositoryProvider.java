package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.StartupRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with StartupRepository.
 */
public final class StartupRepositoryProvider extends TypeReference<StartupRepository> {
}
