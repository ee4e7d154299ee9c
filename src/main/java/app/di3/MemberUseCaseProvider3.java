package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.usecase.MemberUseCase;

/**
 * Empty body; all behaviour is inherited from TypeReference with MemberUseCase.
 */
public final class MemberUseCaseProvider3 extends TypeReference<MemberUseCase> {
}
