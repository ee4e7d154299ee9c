/*
 * Names four dialog buttons: decide, cancel, next and previous.
 */
package app.dialog;

public enum DialogButton {
  DECIDE,
  CANCEL,
  NEXT,
  PREVIOUS;
}
