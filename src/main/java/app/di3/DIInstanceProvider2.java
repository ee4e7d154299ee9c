/*
 * Empty subclass that only fixes TypeReference's type argument to Retrofit.
 */
package app.di3;

import org.kodein.di.TypeReference;

import retrofit2.Retrofit;

public final class DIInstanceProvider2 extends TypeReference<Retrofit> {
}
