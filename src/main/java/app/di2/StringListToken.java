package app.di2;

import java.util.List;

/**
 * Token for List<? extends String> with no members of its own.
 */
public final class StringListToken extends GenericTypeToken<List<? extends String>> {
    public StringListToken() {
        super();
    }
}
