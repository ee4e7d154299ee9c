package drive.provider;

import com.sysazo.local.navitimedrive.usecase.SpotUseCase;

import app.di2.g0_2;

/**
 * Binds g0_2 to SpotUseCase; this class adds no members.
 */
public final class SpotUseCaseProvider extends g0_2<SpotUseCase> {
}
