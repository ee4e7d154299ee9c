package app.carsearch;

import com.sysazo.local.navitimedrive.usecase.CategoryUseCase;

import app.di2.TypeToken;

/**
 * Empty and final; it exists only to bind TypeToken's type argument to CategoryUseCase.
 */
public final class CategoryUseCaseProvider extends TypeToken<CategoryUseCase> {
}
