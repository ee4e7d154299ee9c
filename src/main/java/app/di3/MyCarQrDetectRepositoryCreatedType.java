package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.MyCarQrDetectRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with MyCarQrDetectRepository.
 */
public final class MyCarQrDetectRepositoryCreatedType extends TypeReference<MyCarQrDetectRepository> {
}
