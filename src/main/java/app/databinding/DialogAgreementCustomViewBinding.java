/*
 * Base binding exposing the two text views of the agreement dialog's custom view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogAgreementCustomViewBinding extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;

    public DialogAgreementCustomViewBinding(Object bindingComponent, View view, TextView firstText, TextView secondText) {
        // 0 means the binding tracks no observed fields.
        super(bindingComponent, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
