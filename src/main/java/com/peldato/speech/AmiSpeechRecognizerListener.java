package com.peldato.speech;

/**
 * What AmiSpeechRecognizer reports to its listener, each on the main thread: utterance start and
 * end, results as they are created, updated and received (accepted or rejected), status changes,
 * the no-input timeout, and completion with its reason (negative on failure).
 */
public interface AmiSpeechRecognizerListener {

    void utteranceStarted(AmiSpeechRecognizer sender, String[] result);

    void utteranceEnded(AmiSpeechRecognizer sender, String[] result);

    void resultCreated(AmiSpeechRecognizer sender);

    void resultUpdated(AmiSpeechRecognizer sender, String[] result);

    void resultReceived(AmiSpeechRecognizer sender, String[] result, boolean accepted);

    void statusChanged(AmiSpeechRecognizer sender, int status, String message);

    void inputTimeout();

    void complete(AmiSpeechRecognizer sender, int reason);
}
