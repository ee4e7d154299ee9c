package app.di3;

import app.di2.g0_2;

import app.pref.ContextHolderTen;

/**
 * Empty body; all behaviour is inherited from g0_2 with ContextHolderTen.
 */
public final class ContextHolderTenProvider extends g0_2<ContextHolderTen> {
}
