package toolbar;

import android.view.View;

import androidx.annotation.StringRes;

import app.databinding.ToolbarBinding;

/**
 * Gives an included toolbar its title from a string resource, read through the context of the
 * binding's view. A toolbar that is not there (a layout variant without it) is left alone.
 */
public final class ToolbarBindings {

    private ToolbarBindings() {
    }

    public static void setTitle(View view, @StringRes int titleRes, ToolbarBinding toolbar) {
        if (toolbar != null) {
            toolbar.setTitle(view.getContext().getString(titleRes));
        }
    }
}
