/*
 * Kinds of search entry: four free-word variants, a personal folder, and a category.
 */
package app.search;

public enum SearchEntryType {
    FREE_WORD_SEARCH_AUTO,
    FREE_WORD_ADDRESS_SEARCH,
    FREE_WORD_SEARCH_GO_HOME,
    FREE_WORD_SEARCH_NEAR_PARKING,
    MY_FOLDER,
    CATEGORY
}
