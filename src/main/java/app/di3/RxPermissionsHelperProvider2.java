/*
 * Empty subclass that only fixes TypeReference's type argument to RxPermissionsHelper.
 */
package app.di3;

import org.kodein.di.TypeReference;

import app.permission.RxPermissionsHelper;

public final class RxPermissionsHelperProvider2 extends TypeReference<RxPermissionsHelper> {
}
