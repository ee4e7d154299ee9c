package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.infra.MileageRepository;

/**
 * Empty body; all behaviour is inherited from g0_2 with MileageRepository.
 */
public final class MileageRepositoryProvider extends g0_2<MileageRepository> {
}
