package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.infra.net.url.AppUrls;

/**
 * Empty body; all behaviour is inherited from g0_2 with AppUrls.
 */
public final class AppUrlsProvider extends g0_2<AppUrls> {
}
