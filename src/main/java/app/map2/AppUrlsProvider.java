/*
 * Kodein type token that captures AppUrls as a generic type for lookups.
 */
package app.map2;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.url.AppUrls;

public final class AppUrlsProvider extends TypeReference<AppUrls> {}
