package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.CommonLogRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with CommonLogRepository.
 */
public final class CommonLogRepositoryCreatedType extends TypeReference<CommonLogRepository> {
}
