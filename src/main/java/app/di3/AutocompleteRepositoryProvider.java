package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.AutocompleteRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with AutocompleteRepository.
 */
public final class AutocompleteRepositoryProvider extends TypeReference<AutocompleteRepository> {
}
