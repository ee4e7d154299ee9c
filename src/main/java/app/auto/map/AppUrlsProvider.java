package app.auto.map;

import com.sysazo.local.navitimedrive.infra.net.url.AppUrls;

import app.di2.TypeToken;

/**
 * Empty subclass so the AppUrls type argument stays readable at runtime.
 */
public final class AppUrlsProvider extends TypeToken<AppUrls>
{
}
