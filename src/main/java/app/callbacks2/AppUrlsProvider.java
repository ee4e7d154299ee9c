/*
 * Kodein TypeReference subclass that fixes the type argument to AppUrls.
 */
package app.callbacks2;

import org.kodein.di.TypeToken;
import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.url.AppUrls;

public final class AppUrlsProvider extends TypeReference<AppUrls> {}
