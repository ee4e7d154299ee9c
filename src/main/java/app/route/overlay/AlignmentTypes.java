/*
 * Holds the Alignment enum, whose constants have ordinals RIGHT 0, CENTER 1 and LEFT 2.
 */
package app.route.overlay;

public final class AlignmentTypes {

	public enum Alignment {
		RIGHT,
		CENTER,
		LEFT,
	}

}
