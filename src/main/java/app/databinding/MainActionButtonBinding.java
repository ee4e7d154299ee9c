/*
 * Abstract binding for a single main action button, holding the button view plus its text and
 * click listener variables; the subclass stores these, observes one local field and applies them
 * to the button.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.dialog2.UiText;

public abstract class MainActionButtonBinding extends ViewDataBinding {
    public MainActionButtonBinding(Object bindingComponent, View root, Button button) {
        super(/* bindingComponent */ bindingComponent, /* root */ root, /* localFieldCount */ 1);
        this.button = button;
    }

    public abstract void setViewModel(UiText text);

    public abstract void setClickListener(View.OnClickListener listener);

    public final Button button;
    public View.OnClickListener clickListener;
    public UiText viewModel;
}
