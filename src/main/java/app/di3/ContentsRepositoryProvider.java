package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.ContentsRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with ContentsRepository.
 */
public final class ContentsRepositoryProvider extends TypeReference<ContentsRepository> {
}
