/*
 * Kodein TypeReference subclass that fixes the type argument to LogUseCase.
 */
package app.callbacks2;

import org.kodein.di.TypeToken;
import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.usecase.LogUseCase;

public final class LogUseCaseProvider extends TypeReference<LogUseCase> {
}
