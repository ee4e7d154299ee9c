package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.StorageRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with StorageRepository.
 */
public final class StorageRepositoryProvider2 extends TypeReference<StorageRepository> {
}
