package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.RequestHeader;

/**
 * Empty body; all behaviour is inherited from TypeReference with RequestHeader.
 */
public final class CookieStoreType extends TypeReference<RequestHeader> {
}
