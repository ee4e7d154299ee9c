package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.ExperimentalRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with ExperimentalRepository.
 */
public final class ExperimentalRepositoryCreatedType extends TypeReference<ExperimentalRepository> {
}
