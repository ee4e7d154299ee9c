package app.di3;

import app.di2.g0_2;

import app.inject.DIInstance;

/**
 * Same type argument as DIInstanceProvider, yet a separate class.
 */
public final class DIInstanceProvider2 extends g0_2<DIInstance> {
}
