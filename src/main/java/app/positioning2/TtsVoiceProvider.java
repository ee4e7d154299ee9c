/*
 * Component factory that chooses text-to-speech settings: it maps a travel mode to a TTS transport
 * type, a voice language to a TTS language, and a block to a voice name.
 */
package app.positioning2;

import app.model.Block;
import app.model.StringBlock;

public final class TtsVoiceProvider extends LibraComponentFactory {
    public TtsVoiceProvider(NavigationHost initializer) {
        super(initializer);
    }

    /**
     * The mapping goes by TravelMode ordinal: 1 is WALK, 2 is BICYCLE and 3 is BIKE. Every other
     * ordinal, including 0, becomes CAR.
     */
    @Override
    public final com.sysazo.components.texttospeech.TtsEngine.TransportType getTtsConfig(TravelMode transport) {
        switch (transport.ordinal()) {
        case 1:
            return com.sysazo.components.texttospeech.TtsEngine.TransportType.WALK;
        case 2:
            return com.sysazo.components.texttospeech.TtsEngine.TransportType.BICYCLE;
        case 3:
            return com.sysazo.components.texttospeech.TtsEngine.TransportType.BIKE;
        default:
            return com.sysazo.components.texttospeech.TtsEngine.TransportType.CAR;
        }
    }

    @Override
    public final com.sysazo.components.texttospeech.NTTtsLanguage createTts(GuideVoiceLanguage language2) {
        // Only ordinal 1 selects US English; every other language ordinal, including 0, falls back
        // to Japanese.
        switch (language2.ordinal()) {
        case 1:
            return com.sysazo.components.texttospeech.NTTtsLanguage.EN_US;
        default:
            return com.sysazo.components.texttospeech.NTTtsLanguage.JA_JP;
        }
    }

    @Override
    public final String getVoiceName(Block block) {
        // Only a StringBlock yields a name, namely its stored value; any other block, or null,
        // returns null.
        if (block instanceof StringBlock) {
            return ((StringBlock) block).value;
        }
        return null;
    }
}
