// Stand-in for the marker class that the code shrinker made under this name: an extra constructor
// parameter that only keeps two constructors apart; it is always passed as null.
package androidx.fragment.app;

public final class w_2 {
    private w_2() {
    }
}
