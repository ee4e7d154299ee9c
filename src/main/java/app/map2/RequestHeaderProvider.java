/*
 * Kodein type token that captures RequestHeader as a generic type for lookups.
 */
package app.map2;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.RequestHeader;

public final class RequestHeaderProvider extends TypeReference<RequestHeader> {}
