package app.di3;

import org.kodein.di.TypeReference;

/**
 * Empty body; all behaviour is inherited from TypeReference with com.squareup.moshi.Moshi.
 */
public final class SerializerProvider extends TypeReference<com.squareup.moshi.Moshi> {
}
