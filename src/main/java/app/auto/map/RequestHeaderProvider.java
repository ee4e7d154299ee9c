/*
 * Empty Kodein TypeReference subclass whose generic superclass records RequestHeader as a type
 * token.
 */
package app.auto.map;

import com.sysazo.local.navitimedrive.infra.net.RequestHeader;

import org.kodein.di.TypeReference;

public final class RequestHeaderProvider extends TypeReference<RequestHeader>
{
}
