package app.di3;

import app.di2.g0_2;

import okhttp3.OkHttpClient;

/**
 * Empty body; all behaviour is inherited from g0_2 with OkHttpClient.
 */
public final class OkHttpClientProvider extends g0_2<OkHttpClient> {
}
