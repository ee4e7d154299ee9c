package app.carsearch;

import com.sysazo.local.navitimedrive.usecase.MemberUseCase;

import app.di2.TypeToken;

/**
 * Empty and final; it exists only to bind TypeToken's type argument to MemberUseCase.
 */
public final class MemberUseCaseProvider extends TypeToken<MemberUseCase> {
}
