package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.OpinionRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with OpinionRepository.
 */
public final class OpinionRepositoryType extends TypeReference<OpinionRepository> {
}
