package search.api;

import org.jetbrains.annotations.NotNull;

/**
 * Implementations must return a non-null ResumeListener; callers use it unchecked.
 */
public interface SearchSourceProvider {

    @NotNull
    ResumeListener createResumeListener();
}
