package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTitleBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final CardView cardView;
    public final TextView titleView;

    public CardTitleBinding(Object bindingComponent, View root, CardView cardView, TextView titleView) {
        // With 0 observable field slots, no field change can schedule a rebind of this binding.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.titleView = titleView;
    }
}
