package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.api.StorageApi;

/**
 * Empty body; all behaviour is inherited from TypeReference with StorageApi.
 */
public final class StorageApiProvider extends TypeReference<StorageApi> {
}
