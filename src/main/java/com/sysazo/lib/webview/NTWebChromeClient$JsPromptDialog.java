/*
 * Builds a prompt layout in code: a ScrollView holding a vertical LinearLayout, with a message
 * TextView above an EditText, padded by 12 dp. The fragment dismisses itself on every resume.
 */
package com.sysazo.lib.webview;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

public class NTWebChromeClient$JsPromptDialog extends DialogFragment {
    @Deprecated
    public NTWebChromeClient$JsPromptDialog() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        dismiss();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        ScrollView scrollView = new ScrollView(getActivity());
        LinearLayout linearLayout = new LinearLayout(getActivity());
        // Vertical orientation stacks the message above the input.
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // Converts 12 dp to pixels with rounding: density 2.0 gives 24.5, truncated to 24; density
        // 1.5 gives 18.5, truncated to 18.
        int padding = (int) (12.0f * getActivity().getResources().getDisplayMetrics().density + 0.5f);
        linearLayout.setPadding(padding, padding, padding, padding);
        // Wrap-content height lets the layout grow past the screen so the ScrollView can scroll
        // it.
        scrollView.addView(linearLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        TextView textView = new TextView(getActivity());
        textView.setTextColor(getResources().getColor(android.R.color.primary_text_dark));
        textView.setText((CharSequence) null);
        // Bottom padding only, spacing the message from the input below it.
        textView.setPadding(0, 0, 0, padding);
        linearLayout.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        EditText editText = new EditText(getActivity());
        editText.setText((CharSequence) null);
        throw null;
    }
}
