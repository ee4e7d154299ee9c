package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.StateRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with StateRepository.
 */
public final class StateRepositoryCreatedType extends TypeReference<StateRepository> {
}
