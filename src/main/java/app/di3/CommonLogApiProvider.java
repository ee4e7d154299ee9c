package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.api.CommonLogApi;

/**
 * Empty body; all behaviour is inherited from TypeReference with CommonLogApi.
 */
public final class CommonLogApiProvider extends TypeReference<CommonLogApi> {
}
