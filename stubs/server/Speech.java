/*
 * Stands in for the speech synthesis of the program's own web API server (the stand-in server of
 * this folder), tts/synthesize?text=&lang=&transport=[&volume=&speed=&pitch=]. The server's
 * synthesis is a speech engine and isn't rebuilt: the answer is a WAV file (8 kHz, 8-bit mono PCM)
 * of silence as long as the text would take to say (an eighth of a second a character), which the
 * program's player plays to its end, so that the steps after the end of speech run. An empty text
 * is refused.
 */
package server;

import server.StandInServer.Answer;
import server.StandInServer.Request;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

final class Speech {

    private static final int SAMPLE_RATE = 8000;
    private static final int MILLIS_PER_CHARACTER = 125;
    private static final int HEADER_SIZE = 44;

    private Speech() {
    }

    /** GET tts/synthesize: the text's silence as a WAV file. */
    static Answer synthesize(Request r) {
        String text = r.param("text");
        if (text.isBlank()) {
            return Answer.refused("400", "text is empty");
        }
        int samples = text.codePointCount(0, text.length()) * MILLIS_PER_CHARACTER * SAMPLE_RATE / 1000;
        ByteBuffer wav = ByteBuffer.allocate(HEADER_SIZE + samples).order(ByteOrder.LITTLE_ENDIAN);
        wav.put(ascii("RIFF")).putInt(HEADER_SIZE - 8 + samples).put(ascii("WAVE"))
                // the format: PCM, one channel, the rate, one byte a sample
                .put(ascii("fmt ")).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE).putShort((short) 1).putShort((short) 8)
                .put(ascii("data")).putInt(samples);
        // 8-bit PCM is unsigned: 128 is silence.
        Arrays.fill(wav.array(), HEADER_SIZE, HEADER_SIZE + samples, (byte) 128);
        return Answer.file("audio/wav", wav.array());
    }

    private static byte[] ascii(String tag) {
        return tag.getBytes(StandardCharsets.US_ASCII);
    }
}
