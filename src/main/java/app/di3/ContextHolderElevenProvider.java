package app.di3;

import app.di2.g0_2;

import app.pref.ContextHolderEleven;

/**
 * Empty body; all behaviour is inherited from g0_2 with ContextHolderEleven.
 */
public final class ContextHolderElevenProvider extends g0_2<ContextHolderEleven> {
}
