package app.auto.map;

import com.sysazo.local.navitimedrive.usecase.MileageUseCase;

import app.di2.TypeToken;

/**
 * Empty subclass so the MileageUseCase type argument stays readable at runtime.
 */
public final class MileageUseCaseProvider extends TypeToken<MileageUseCase>
{
}
