package com.peldato.speech;

/**
 * AmiAudioRecorder コールバック用リスナー定義
 */
public interface AmiAudioRecorderListener {
    /**
     * 録音中に指定間隔に従いコールバックされます
     *
     * @param recorder AmiAudioRecorder
     * @param buffer 録音データの先頭アドレス
     * @param size  録音データのサイズ
     */
    void recordingCallback(AmiAudioRecorder recorder, byte[] buffer, int size);
}
