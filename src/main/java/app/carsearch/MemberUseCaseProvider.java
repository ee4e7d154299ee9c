/*
 * Empty final subclass that only fixes TypeReference's type argument to MemberUseCase.
 */
package app.carsearch;

import com.sysazo.local.navitimedrive.usecase.MemberUseCase;

import org.kodein.di.TypeToken;
import org.kodein.di.TypeReference;

public final class MemberUseCaseProvider extends TypeReference<MemberUseCase> {
}
