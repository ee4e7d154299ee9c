package app.di3;

import org.kodein.di.TypeReference;

import app.session.ApiSessionRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with ApiSessionRepository.
 */
public final class FragmentHelperSpec extends TypeReference<ApiSessionRepository> {
}
