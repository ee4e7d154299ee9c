package app.search;

/**
 * Ways a search can be entered, from free words to folders and categories.
 */
public enum SearchEntryType {
    FREE_WORD,
    ADDRESS,
    GO_HOME,
    PARKING,
    MY_FOLDER,
    CATEGORY
}
