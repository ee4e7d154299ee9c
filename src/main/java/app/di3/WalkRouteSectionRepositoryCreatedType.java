package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.WalkRouteSectionRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with WalkRouteSectionRepository.
 */
public final class WalkRouteSectionRepositoryCreatedType extends TypeReference<WalkRouteSectionRepository> {
}
