package app.di3;

import app.di2.g0_2;

import app.pref.ContextHolder;

/**
 * Empty body; all behaviour is inherited from g0_2 with ContextHolder.
 */
public final class ContextHolderProvider extends g0_2<ContextHolder> {
}
