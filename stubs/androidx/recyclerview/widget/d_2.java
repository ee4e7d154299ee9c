// Stand-in for the marker class that the code shrinker made under this name: an extra constructor
// parameter that only keeps two constructors apart; it is always passed as null.
package androidx.recyclerview.widget;

public final class d_2 {
    private d_2() {
    }
}
