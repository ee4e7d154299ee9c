package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds five included ButtonBinding rows, one per item field. The constructor reserves five
 * observable slots for the subclass.
 */
public abstract class FiveItemBinding extends ViewDataBinding {
    public final ButtonBinding item1;

    public final ButtonBinding item2;

    public final ButtonBinding item3;

    public final ButtonBinding item4;

    public final ButtonBinding item5;

    public FiveItemBinding(Object _bindingComponent, View _root, ButtonBinding item1, ButtonBinding item2,
                           ButtonBinding item3, ButtonBinding item4, ButtonBinding item5) {
        super(_bindingComponent, _root, 5);
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
    }
}
