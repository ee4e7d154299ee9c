package app.auto.map;

import com.sysazo.local.navitimedrive.infra.net.RequestHeader;

import app.di2.TypeToken;

/**
 * Empty subclass so the RequestHeader type argument stays readable at runtime.
 */
public final class RequestHeaderProvider extends TypeToken<RequestHeader>
{
}
