/*
 * The ways a search can start: typed words, voice, or my page.
 */
package app.map2;

public enum SearchMode {
    INPUT_WORD,
    VOICE,
    MY_PAGE
}
