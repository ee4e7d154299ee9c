/*
 * Voice playback listener that only keeps the service it was created for.
 */
package app.positioning2;

public final class ServiceStateListener implements VoiceGuidancePlayer.PlayerListener {
    public final LibraService service;

    public ServiceStateListener(LibraService service) {
        this.service = service;
    }
}
