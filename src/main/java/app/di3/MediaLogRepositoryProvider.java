package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.infra.MediaLogRepository;

/**
 * Empty body; all behaviour is inherited from g0_2 with MediaLogRepository.
 */
public final class MediaLogRepositoryProvider extends g0_2<MediaLogRepository> {
}
