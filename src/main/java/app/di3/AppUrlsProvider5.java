package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.infra.net.url.AppUrls;

/**
 * Same type argument as AppUrlsProvider, yet a separate class.
 */
public final class AppUrlsProvider5 extends g0_2<AppUrls> {
}
