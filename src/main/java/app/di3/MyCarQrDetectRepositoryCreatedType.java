package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.api.MyCarQrDetectApi;

/**
 * Empty body; all behaviour is inherited from TypeReference with MyCarQrDetectApi.
 */
public final class MyCarQrDetectRepositoryCreatedType extends TypeReference<MyCarQrDetectApi> {
}
