/*
 * Abstract data binding for the version popup dialog that exposes its positive and negative
 * buttons; the 1 is the local field count, matching the single main-color slot its subclass
 * registers.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class DialogVersionPopupBinding extends ViewDataBinding {
    public final Button positiveButton;
    public final Button negativeButton;

    public DialogVersionPopupBinding(Object bindingComponent, View root, Button positiveButton, Button negativeButton) {
        super(bindingComponent, root, 1);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
}
