package app.di3;

import app.di2.g0_2;

import app.inject.DIInstance;

/**
 * Empty body; all behaviour is inherited from g0_2 with DIInstance.
 */
public final class DIInstanceProvider extends g0_2<DIInstance> {
}
