package app.di3;

import app.di2.g0_2;

import app.pref.ContextHolderX;

/**
 * Empty body; all behaviour is inherited from g0_2 with ContextHolderX.
 */
public final class ContextHolderXProvider extends g0_2<ContextHolderX> {
}
