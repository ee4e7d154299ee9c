package app.callbacks2;

import app.di2.TypeToken;

import com.sysazo.local.navitimedrive.infra.net.url.AppUrls;

/**
 * Captures AppUrls as the TypeToken type argument, which is kept at runtime.
 */
public final class AppUrlsProvider extends TypeToken<AppUrls> {}
