/*
 * Lists dialog states, each carrying a background colour int, an interruptible flag and a
 * hasSpeech flag, any of which the constructor's bit mask can force to its default.
 */
package app.dialog;

public enum DialogState {
  NONE(0, false, false, 7),
  STAND_UP(-16777216, true, false, 4),
  PROPOSE_REST(-16777216, false, false, 6),
  RECOGNISING(-16777216, true, false, 4),
  SEARCH(-16777216, true, false, 4),
  COMMAND(-16777216, true, false, 4),
  SEARCH_POI(-16777216, false, false, 6),
  TALK_CONTENTS(-16777216, false, true, 2),
  TALK_GUIDANCE(-16777216, false, false, 6),
  QUESTION_NO_BUTTON(-16777216, false, false, 6),
  RECOMMEND(-16777216, false, true, 2),
  CHAT_GUIDE(-16777216, true, false, 4);

  public final int backgroundColor;
  public final boolean hasSpeech;
  public final boolean interruptible;

  // Each set bit in defaults replaces the matching argument with its default value.
  DialogState(int backgroundColor, boolean interruptible, boolean hasSpeech, int defaults) {
    // For example, STAND_UP passes mask 4, so hasSpeech becomes false while its colour and its
    // interruptible value of true are kept; NONE passes 7, which gives -1, false and false.
    this.backgroundColor = (defaults & 1) != 0 ? -1 : backgroundColor;
    this.interruptible = (defaults & 2) != 0 ? false : interruptible;
    this.hasSpeech = (defaults & 4) != 0 ? false : hasSpeech;
  }
}
