package app.di3;

import org.kodein.di.TypeReference;

import retrofit2.Retrofit;

/**
 * Empty body; all behaviour is inherited from TypeReference with Retrofit.
 */
public final class SchedulerLookup extends TypeReference<Retrofit> {
}
