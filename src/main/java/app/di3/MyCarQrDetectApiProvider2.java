package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.infra.net.api.MyCarQrDetectApi;

/**
 * Same type argument as MyCarQrDetectApiProvider, yet a separate class.
 */
public final class MyCarQrDetectApiProvider2 extends g0_2<MyCarQrDetectApi> {
}
