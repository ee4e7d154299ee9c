/*
 * Fallback synthesizer that TtsEngine.initialize installs when the Setup has no synthesizer but
 * does have a voiceName. It builds a GET URL from voiceName plus query parameters, adds the
 * headers from the request config and reads the whole body on HTTP 200. A non-200 answer or an
 * IOException returns null, which TtsCacheManager.prefetch reports as SYNTHESIS_FAILED.
 */
package com.sysazo.components.texttospeech;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import http.HttpRequestConfig;

/**
 * 読み上げ音声をサーバーで合成するもの.
 * 初期化の設定に合成するものが無いときに使い、設定の合成の URL に通信の設定のヘッダを付けて文と声の指定を送り、
 * 答えの音声データを受け取ります。
 */
final class ServerSynthesizer implements TtsCacheManager.Synthesizer {

    private final TtsEngine.Setup setup;

    ServerSynthesizer(TtsEngine.Setup setup) {
        this.setup = setup;
    }

    @Override
    public byte[] synthesize(NTTtsParameter parameter) {
        // voiceName is the base URL. The phrase is UTF-8 form-encoded, so a space becomes "+". An
        // empty location falls back to the Setup language's enum name, such as "JA_JP".
        final StringBuilder url = new StringBuilder(setup.voiceName)
                .append("?text=").append(URLEncoder.encode(parameter.getPhrase(), StandardCharsets.UTF_8))
                .append("&lang=").append(parameter.getLocation().isEmpty() ? setup.language.name() : parameter.getLocation())
                .append("&transport=").append(setup.transportType.name());
        // 未設定(-1)の音量・速さ・高さはサーバーの既定のままにします。
        if (parameter.getVolume() >= 0) url.append("&volume=").append(parameter.getVolume());
        if (parameter.getSpeed() >= 0) url.append("&speed=").append(parameter.getSpeed());
        if (parameter.getPitch() >= 0) url.append("&pitch=").append(parameter.getPitch());
        try {
            // openConnection does not send anything yet, so the headers can still be set. The
            // request goes out at getResponseCode.
            final HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            final HttpRequestConfig config = setup.requestConfig;
            if (config != null) {
                for (Map.Entry<String, String> header : config.getHeaders().entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                try (InputStream in = connection.getInputStream()) {
                    final ByteArrayOutputStream audio = new ByteArrayOutputStream();
                    // The entire audio body is buffered in memory before it is returned.
                    in.transferTo(audio);
                    return audio.toByteArray();
                }
            } finally {
                // This runs on every path after the request, including the early null return for a
                // non-200 answer.
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
