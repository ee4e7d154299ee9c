package app.di3;

import app.di2.g0_2;

import app.pref.ContextHolderO;

/**
 * Empty body; all behaviour is inherited from g0_2 with ContextHolderO.
 */
public final class ContextHolderOProvider extends g0_2<ContextHolderO> {
}
