/*
 * Empty subclass that only fixes TypeReference's type argument to String.
 */
package app.di3;

import org.kodein.di.TypeReference;

public final class StringProvider3 extends TypeReference<String> {
}
