/*
 * Abstract binding for a facilities row, exposing a ConstraintLayout root and a constraint Flow
 * helper; the 0 passed to the superclass means it observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TrafficSapaDetailFacilitiesInfoItemBinding extends ViewDataBinding {
    public final Flow contentFlow;
    public final ConstraintLayout rootLayout;

    public TrafficSapaDetailFacilitiesInfoItemBinding(Object obj, View view, ConstraintLayout rootLayout, Flow contentFlow) {
        super(obj, view, 0);
        this.rootLayout = rootLayout;
        this.contentFlow = contentFlow;
    }
}
