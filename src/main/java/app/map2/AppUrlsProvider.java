package app.map2;

import app.di2.TypeToken;

import com.sysazo.local.navitimedrive.infra.net.url.AppUrls;

/**
 * Subclass that fixes the token's type argument to AppUrls.
 */
public final class AppUrlsProvider extends TypeToken<AppUrls> {}
