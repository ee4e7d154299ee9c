/*
 * Empty Kodein TypeReference subclass whose generic superclass records AppUrls as a type token.
 */
package app.auto.map;

import com.sysazo.local.navitimedrive.infra.net.url.AppUrls;

import org.kodein.di.TypeReference;

public final class AppUrlsProvider extends TypeReference<AppUrls>
{
}
