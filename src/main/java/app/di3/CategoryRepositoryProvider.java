package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.CategoryRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with CategoryRepository.
 */
public final class CategoryRepositoryProvider extends TypeReference<CategoryRepository> {
}
