package drive.provider;

import com.sysazo.local.navitimedrive.usecase.MemberUseCase;

import org.kodein.di.TypeReference;

/**
 * Binds TypeReference to MemberUseCase; this class adds no members.
 */
public final class MemberUseCaseProvider extends TypeReference<MemberUseCase> {
}
