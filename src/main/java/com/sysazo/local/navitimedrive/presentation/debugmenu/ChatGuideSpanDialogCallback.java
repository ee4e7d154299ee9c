/*
 * Adapts a MaterialDialog text-input callback. The entered text, the dialog, the stored Kotlin
 * callback and the fragment all go to a static handler on DebugMenuFragment.
 */
package com.sysazo.local.navitimedrive.presentation.debugmenu;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function1;

public final class ChatGuideSpanDialogCallback
        implements MaterialDialog.InputCallback {
    public ChatGuideSpanDialogCallback(Function1 callback, DebugMenuFragment fragment) {
        this.callback = callback;
        this.fragment = fragment;
    }

    @Override
    public final void onInput(MaterialDialog dialog, CharSequence charSequence) {
        // No parsing is done here; the raw text is passed on unchanged together with the dialog.
        DebugMenuFragment.onSpanEntered(this.callback, this.fragment, dialog, charSequence);
    }

    public final Function1 callback;
    public final DebugMenuFragment fragment;
}
