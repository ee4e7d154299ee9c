package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.FreeWordRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with FreeWordRepository.
 */
public final class FreeWordRepositoryProvider2 extends TypeReference<FreeWordRepository> {
}
