package app.di3;

import app.di2.g0_2;

/**
 * Same type argument as StringProvider, yet a separate class.
 */
public final class StringProvider3 extends g0_2<String> {
}
