/*
 * Two sources of a control action: the view or voice control.
 */
package com.sysazo.local.navitimedrive.data;

public enum ControlFromType {
    VIEW,
    VOICE_CONTROL;
}
