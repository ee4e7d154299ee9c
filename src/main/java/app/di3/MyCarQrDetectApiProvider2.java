/*
 * Empty subclass that only fixes TypeReference's type argument to MyCarQrDetectApi.
 */
package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.api.MyCarQrDetectApi;

public final class MyCarQrDetectApiProvider2 extends TypeReference<MyCarQrDetectApi> {
}
