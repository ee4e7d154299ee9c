package drive.provider;

import com.sysazo.local.navitimedrive.usecase.MemberUseCase;

import app.di2.g0_2;

/**
 * Binds g0_2 to MemberUseCase; this class adds no members.
 */
public final class MemberUseCaseProvider extends g0_2<MemberUseCase> {
}
