/*
 * Builds an alert dialog fragment with an OK button, no title or message text, and a key listener.
 * It dismisses itself each time the fragment resumes. The key listener consumes the menu, search
 * and back keys and passes all other keys on to default handling. Touches outside the dialog do
 * not cancel it.
 */
package com.sysazo.lib.webview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

import java.util.Objects;

public class NTWebChromeClient$JsConfirmDialog extends DialogFragment {
    public static final int CONFIRM_RESULT = 0;

    /**
     * A public no-argument constructor is what lets the fragment manager recreate the fragment.
     */
    @Deprecated
    public NTWebChromeClient$JsConfirmDialog() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including after recreation, so the dialog does not stay on screen
        // past a resume.
        dismiss();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle((CharSequence) null);
        builder.setMessage((CharSequence) null);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                NTWebChromeClient$JsConfirmDialog dialog = NTWebChromeClient$JsConfirmDialog.this;
                int result = CONFIRM_RESULT;
                Objects.requireNonNull(dialog);
                throw null;
            }
        });
        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Swallow the menu and search keys
                boolean isMenuOrSearch = keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_SEARCH;
                if (isMenuOrSearch) {
                    return true;
                }
                // Every other key that is not menu or search goes to
                // default handling.
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                // The back key's down event is consumed below, so only its
                // release reaches this branch.
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    NTWebChromeClient$JsConfirmDialog dialog = NTWebChromeClient$JsConfirmDialog.this;
                    int result = CONFIRM_RESULT;
                    Objects.requireNonNull(dialog);
                    throw null;
                }
                // Returning true for the back key's down event keeps the Dialog's own back
                // handling from cancelling the dialog.
                return true;
            }
        });
        AlertDialog dialog = builder.create();
        // A touch outside the dialog window is ignored rather than cancelling it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
