package app.di3;

import app.di2.g0_2;

import app.permission.RxPermissionsHelper;

/**
 * Same type argument as RxPermissionsHelperProvider, yet a separate class.
 */
public final class RxPermissionsHelperProvider2 extends g0_2<RxPermissionsHelper> {
}
