package app.di3;

import org.kodein.di.TypeReference;

import com.squareup.moshi.Moshi;

/**
 * Empty body; all behaviour is inherited from TypeReference with Moshi.
 */
public final class ApiClientType extends TypeReference<Moshi> {
}
