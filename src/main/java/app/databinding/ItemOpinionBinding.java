/*
 * Binding base for an opinion row that has no variables and no observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemOpinionBinding extends ViewDataBinding {

    public ItemOpinionBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
