package app.di3;

import org.kodein.di.TypeReference;

import app.permission.RxPermissionsHelper;

/**
 * Empty body; all behaviour is inherited from TypeReference with RxPermissionsHelper.
 */
public final class RxPermissionsHelperProvider extends TypeReference<RxPermissionsHelper> {
}
