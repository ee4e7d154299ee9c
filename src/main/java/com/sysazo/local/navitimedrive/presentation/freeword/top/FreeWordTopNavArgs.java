package com.sysazo.local.navitimedrive.presentation.freeword.top;

/**
 * Marks the constructor of generated navigation arguments that takes their map as is; it carries
 * nothing and is always passed as null.
 */
public final class FreeWordTopNavArgs {
    private FreeWordTopNavArgs() {
    }
}
