package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.RequestHeaderManager;

/**
 * Empty body; all behaviour is inherited from TypeReference with RequestHeaderManager.
 */
public final class RetrofitBuilderType extends TypeReference<RequestHeaderManager> {
}
