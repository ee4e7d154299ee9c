package app.routesearch;

import java.io.Serializable;

/**
 * Abstract super class of the route search options.
 *
 */
public abstract class SearchOption implements Serializable {

    /**
     * Main constructor.
     */
    public SearchOption() {
    }

    /**
     * Copy Constructor.
     *
     * @param option the option to copy
     */
    public SearchOption(final SearchOption option) {
    }


    /**
     * Each subclass returns a new option of its own type; RouteSectionOptions does this through
     * its copy constructor.
     */
    public abstract SearchOption copy();
}
