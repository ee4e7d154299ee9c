package app.di2;

import java.util.List;

/**
 * Declares the same generic type as StringListArrayToken as a separate class.
 */
public final class StringListArrayToken2 extends GenericTypeToken<List<? extends String>[]> {
    public StringListArrayToken2() {
        super();
    }
}
