package voice.dialogue;

/**
 * The request side of a dialogue state: the presenter that sends the recognized text to the
 * server and cancels a pending request. The states hold it under this type and use it as a
 * VoiceControlPresenter.
 */
public interface DialogueFlow {
}
