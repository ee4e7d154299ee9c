package app.di3;

import app.di2.g0_2;

import app.permission.RxPermissionsHelper;

/**
 * Empty body; all behaviour is inherited from g0_2 with RxPermissionsHelper.
 */
public final class RxPermissionsHelperProvider extends g0_2<RxPermissionsHelper> {
}
