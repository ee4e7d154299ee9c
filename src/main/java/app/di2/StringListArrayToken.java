package app.di2;

import java.util.List;

/**
 * Token for List<? extends String>[] with no members of its own.
 */
public final class StringListArrayToken extends GenericTypeToken<List<? extends String>[]> {
    public StringListArrayToken() {
        super();
    }
}
