package com.sysazo.local.navitimedrive.presentation.map.mapmenu;

/**
 * Declares an empty final class with no members of its own.
 */
public final class MapMenuPlaceholder {
}
