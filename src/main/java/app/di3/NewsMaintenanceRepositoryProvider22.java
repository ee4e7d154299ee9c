package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.NewsMaintenanceRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with NewsMaintenanceRepository.
 */
public final class NewsMaintenanceRepositoryProvider22 extends TypeReference<NewsMaintenanceRepository> {
}
