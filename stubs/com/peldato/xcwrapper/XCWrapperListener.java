// Stand-in for the speech SDK's recognizer event interface (com.peldato.xcwrapper, not served by
// any registry): the events the native recognizer reports to AmiSpeechRecognizer.RecognizerEvent.
package com.peldato.xcwrapper;

public interface XCWrapperListener {

    void eventNotified(int event, String eventResult);

    void utteranceStarted(int position);

    void utteranceEnded(int position);

    void resultCreated();

    void resultUpdated(String result);

    void resultAccepted(String accepted);

    void resultRejected(String rejected);

    void paused();

    void resumed();

    void utteranceTooLong();

    void utteranceTooLoud();
}
