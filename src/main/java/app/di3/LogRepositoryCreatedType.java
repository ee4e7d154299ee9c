package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.LogRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with LogRepository.
 */
public final class LogRepositoryCreatedType extends TypeReference<LogRepository> {
}
