package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.infra.net.api.CommonLogApi;

/**
 * Same type argument as CommonLogApiProvider, yet a separate class.
 */
public final class CommonLogApiProvider2 extends g0_2<CommonLogApi> {
}
