/*
 * Kodein TypeReference capturing the generic type List<? extends String> at runtime.
 */
package app.di2;

import java.util.List;

import org.kodein.di.TypeReference;

public final class StringListToken2 extends TypeReference<List<? extends String>> {
}
