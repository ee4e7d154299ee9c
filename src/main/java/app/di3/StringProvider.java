package app.di3;

import app.di2.g0_2;

/**
 * Empty body; all behaviour is inherited from g0_2 with String.
 */
public final class StringProvider extends g0_2<String> {
}
