package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.api.RoadLinkedAdApi;

/**
 * Empty body; all behaviour is inherited from TypeReference with RoadLinkedAdApi.
 */
public final class RoadLinkedAdApiProvider2 extends TypeReference<RoadLinkedAdApi> {
}
