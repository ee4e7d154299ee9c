package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.PurchaseVerifyRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with PurchaseVerifyRepository.
 */
public final class PurchaseVerifyRepositoryProvider4 extends TypeReference<PurchaseVerifyRepository> {
}
