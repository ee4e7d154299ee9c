/*
 * Empty subclass that only fixes TypeReference's type argument to CommonLogApi.
 */
package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.api.CommonLogApi;

public final class CommonLogApiProvider2 extends TypeReference<CommonLogApi> {
}
