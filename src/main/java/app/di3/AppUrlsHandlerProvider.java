package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.AppUrlsHandler;

/**
 * Empty body; all behaviour is inherited from TypeReference with AppUrlsHandler.
 */
public final class AppUrlsHandlerProvider extends TypeReference<AppUrlsHandler> {
}
