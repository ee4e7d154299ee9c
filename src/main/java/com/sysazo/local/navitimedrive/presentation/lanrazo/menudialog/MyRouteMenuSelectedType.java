/*
 * Three choices that a route menu can report: edit, delete or close.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.menudialog;

public enum MyRouteMenuSelectedType {
    EDIT,
    DELETE,
    CLOSE
}
