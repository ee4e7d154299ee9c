/*
 * Empty subclass that only fixes TypeReference's type argument to AppUrls.
 */
package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.url.AppUrls;

public final class AppUrlsProvider3 extends TypeReference<AppUrls> {
}
