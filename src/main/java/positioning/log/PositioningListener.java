package positioning.log;

import com.sysazo.components.positioning.location.PositioningDataReceiver;

/**
 * A listener of the positioning engine: NTNvPositioning hands it each positioning result, and the
 * M-Format loader tells it when no M-Format data can be had (an empty download, or too many
 * requests in a short time). NTPositioningManager is one, and so are the listeners it forwards to.
 */
public interface PositioningListener extends PositioningDataReceiver {
    default void onMFormatUnavailable() {
    }
}
