package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.BillingLibraryRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with BillingLibraryRepository.
 */
public final class BillingLibraryRepositoryProvider4 extends TypeReference<BillingLibraryRepository> {
}
