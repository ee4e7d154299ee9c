package app.di3;

import app.di2.g0_2;

/**
 * Empty body; all behaviour is inherited from g0_2 with rs.v_2.
 */
public final class SerializerProvider extends g0_2<rs.v_2> {
}
