package media.playback;

/**
 * Receives the start, end and skip of an AudioItem; the player casts it to the owner that set it.
 */
public interface ItemListener {
}
