/*
 * Empty final subclass whose only role is fixing TypeReference's type argument to CategoryUseCase.
 */
package app.carsearch;

import com.sysazo.local.navitimedrive.usecase.CategoryUseCase;

import org.kodein.di.TypeToken;
import org.kodein.di.TypeReference;

public final class CategoryUseCaseProvider extends TypeReference<CategoryUseCase> {
}
