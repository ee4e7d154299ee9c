package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.EvvoToRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with EvvoToRepository.
 */
public final class EvvoToRepositoryProvider extends TypeReference<EvvoToRepository> {
}
