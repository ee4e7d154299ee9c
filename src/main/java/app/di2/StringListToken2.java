package app.di2;

import java.util.List;

/**
 * Same type as StringListToken, but relies on the implicit constructor.
 */
public final class StringListToken2 extends GenericTypeToken<List<? extends String>> {
}
