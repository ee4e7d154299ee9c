package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.usecase.NewsMaintenanceUseCase;

/**
 * Empty body; all behaviour is inherited from TypeReference with NewsMaintenanceUseCase.
 */
public final class NewsMaintenanceUseCaseCreatedType extends TypeReference<NewsMaintenanceUseCase> {
}
