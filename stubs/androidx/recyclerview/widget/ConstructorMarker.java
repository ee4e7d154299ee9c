// Stand-in for a marker class: the type of an extra constructor parameter that only keeps two
// constructors apart; it is always passed as null.
package androidx.recyclerview.widget;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
