package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.infra.net.api.MyCarQrDetectApi;

/**
 * Empty body; all behaviour is inherited from g0_2 with MyCarQrDetectApi.
 */
public final class MyCarQrDetectApiProvider extends g0_2<MyCarQrDetectApi> {
}
