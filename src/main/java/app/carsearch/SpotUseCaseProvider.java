/*
 * Empty final subclass fixing TypeReference's type argument to SpotUseCase, nothing more.
 */
package app.carsearch;

import com.sysazo.local.navitimedrive.usecase.SpotUseCase;

import org.kodein.di.TypeToken;
import org.kodein.di.TypeReference;

public final class SpotUseCaseProvider extends TypeReference<SpotUseCase> {
}
