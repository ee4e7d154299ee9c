package map.mformat;

/**
 * What an M-Format loader tells of its downloads; the positioning manager gives its online
 * loader one (NTPositioningManager.MFormatListener) through which the loader reaches the manager.
 */
public interface MFormatCallback {
}
