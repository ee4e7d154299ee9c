/*
 * Abstract base for the category spot search row binding. It keeps the five included circle-icon
 * button bindings as final fields, which the subclass fills from its mapped view array.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds five included WidgetCircleIconTextButtonBinding rows, one per item field. The constructor reserves five
 * observable slots for the subclass.
 */
public abstract class ItemMapMenuCatergoySpotSearchBinding extends ViewDataBinding {
    public final WidgetCircleIconTextButtonBinding item1;

    public final WidgetCircleIconTextButtonBinding item2;

    public final WidgetCircleIconTextButtonBinding item3;

    public final WidgetCircleIconTextButtonBinding item4;

    public final WidgetCircleIconTextButtonBinding item5;

    public ItemMapMenuCatergoySpotSearchBinding(Object _bindingComponent, View _root, WidgetCircleIconTextButtonBinding item1, WidgetCircleIconTextButtonBinding item2,
                           WidgetCircleIconTextButtonBinding item3, WidgetCircleIconTextButtonBinding item4, WidgetCircleIconTextButtonBinding item5) {
        // Slot numbers 0 to 4 correspond to dirty bits 0x1 to 0x10 in the subclass's
        // onFieldChange.
        super(_bindingComponent, _root, 5);
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
    }
}
