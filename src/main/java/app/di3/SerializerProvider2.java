package app.di3;

import app.di2.g0_2;

/**
 * Same type argument as SerializerProvider, yet a separate class.
 */
public final class SerializerProvider2 extends g0_2<rs.v_2> {
}
