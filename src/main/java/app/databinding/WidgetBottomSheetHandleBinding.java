/*
 * Declares a binding whose only variable is a click listener, held in the public field and set
 * through the abstract setClickListener.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WidgetBottomSheetHandleBinding extends ViewDataBinding {

    public View.OnClickListener clickListener;

    public WidgetBottomSheetHandleBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
