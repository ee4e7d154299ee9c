package app.di3;

import org.kodein.di.TypeReference;

import okhttp3.OkHttpClient;

/**
 * Empty body; all behaviour is inherited from TypeReference with OkHttpClient.
 */
public final class OkHttpBuilderType extends TypeReference<OkHttpClient> {
}
