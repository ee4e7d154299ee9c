package com.sysazo.components.navi.navigation;

/**
 * An event the navigation is handling, by its type code.
 */
public final class NavigationEvent {

    public final int type;

    public NavigationEvent(final int type) {
        this.type = type;
    }
}
