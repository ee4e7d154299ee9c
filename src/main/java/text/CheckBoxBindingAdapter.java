package text;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

import androidx.core.widget.CompoundButtonCompat;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * The check-box bindings of the layouts: the checked state is set only when it changes, a
 * listener tells a two-way binding when the user changed it, and the box can be tinted.
 */
public final class CheckBoxBindingAdapter {

    private CheckBoxBindingAdapter() {
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }

    public static void bindChecked(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }

    public static void setCheckedListener(CompoundButton view, InverseBindingListener checkedAttrChanged) {
        CompoundButtonBindingAdapter.setListeners(view, null, checkedAttrChanged);
    }

    /** Tints the button with the given colour in every state. */
    public static void setButtonTint(CompoundButton view, int color) {
        CompoundButtonCompat.setButtonTintList(view, ColorStateList.valueOf(color));
    }
}
