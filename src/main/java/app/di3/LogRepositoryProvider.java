package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.infra.LogRepository;

/**
 * Empty body; all behaviour is inherited from g0_2 with LogRepository.
 */
public final class LogRepositoryProvider extends g0_2<LogRepository> {
}
