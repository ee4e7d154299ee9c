package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.api.IntersectionApi;

/**
 * Empty body; all behaviour is inherited from TypeReference with IntersectionApi.
 */
public final class IntersectionApiProvider3 extends TypeReference<IntersectionApi> {
}
