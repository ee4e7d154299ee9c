package app.callbacks2;

import app.di2.TypeToken;

import com.sysazo.local.navitimedrive.usecase.LogUseCase;

/**
 * Captures LogUseCase as the TypeToken type argument.
 */
public final class LogUseCaseProvider extends TypeToken<LogUseCase> {
}
