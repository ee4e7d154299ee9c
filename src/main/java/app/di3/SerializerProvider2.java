/*
 * Empty subclass that only fixes TypeReference's type argument to Moshi.
 */
package app.di3;

import org.kodein.di.TypeReference;

public final class SerializerProvider2 extends TypeReference<com.squareup.moshi.Moshi> {
}
