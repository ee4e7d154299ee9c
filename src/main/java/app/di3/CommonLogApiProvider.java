package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.infra.net.api.CommonLogApi;

/**
 * Empty body; all behaviour is inherited from g0_2 with CommonLogApi.
 */
public final class CommonLogApiProvider extends g0_2<CommonLogApi> {
}
