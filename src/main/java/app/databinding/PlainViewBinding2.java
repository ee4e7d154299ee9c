/*
 * Abstract data binding base for a layout with no bound views or variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainViewBinding2 extends ViewDataBinding {

    /**
     * Passes zero as the local field count to ViewDataBinding, so the binding tracks no observable
     * fields.
     */
    public PlainViewBinding2(Object obj, View view) {
        super(obj, view, 0);
    }
}
