package app.di3;

import org.kodein.di.TypeReference;

/**
 * Empty body; all behaviour is inherited from TypeReference with String.
 */
public final class IdStringProvider extends TypeReference<String> {
}
