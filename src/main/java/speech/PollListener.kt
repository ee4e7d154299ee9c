package speech

/**
 * What a recognizer reports its recognition events to: the dialogue mode that owns it.
 */
interface PollListener
