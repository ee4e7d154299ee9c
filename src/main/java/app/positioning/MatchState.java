/*
 * Lists map-matching states, each tied to a fixed string code kept in code.
 */
package app.positioning;

import org.jetbrains.annotations.NotNull;

public enum MatchState {
    NONE("0"), NORMAL("1"), FOLLOW_ROAD("2"), UNKNOWN("-1");

    @NotNull
    public final String code;

    MatchState(@NotNull String code) {
        this.code = code;
    }
}
