package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.MediaLogRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with MediaLogRepository.
 */
public final class MediaLogRepositoryType extends TypeReference<MediaLogRepository> {
}
