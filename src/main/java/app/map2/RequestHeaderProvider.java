package app.map2;

import app.di2.TypeToken;

import com.sysazo.local.navitimedrive.infra.net.RequestHeader;

/**
 * Subclass that fixes the token's type argument to RequestHeader.
 */
public final class RequestHeaderProvider extends TypeToken<RequestHeader> {}
