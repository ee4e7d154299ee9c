package search.api;

import org.jetbrains.annotations.NotNull;

/**
 * Implementations must return a non-null SearchSource; callers use it unchecked.
 */
public interface SearchSourceProvider {

    @NotNull
    SearchSource getSearchSource();
}
