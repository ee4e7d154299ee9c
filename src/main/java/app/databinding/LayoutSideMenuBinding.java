/*
 * Declares the side menu binding: five tab icons, five tab labels and the StartUpViewModel that
 * the bound subclass reads, with setModel left to that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callbacks2.StartUpViewModel;

public abstract class LayoutSideMenuBinding extends ViewDataBinding {
    /**
     * Holds the model last passed to setModel; click handling and rebinding read it from here.
     */
    public StartUpViewModel model;
    public final ImageView menuIcon;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ImageView thumbIcon;
    public final ImageView badgeIcon;
    public final TextView footerText;
    public final TextView statusText;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView subtitleText;

    public abstract void setModel(StartUpViewModel startUpViewModel);

    public LayoutSideMenuBinding(Object obj, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        // Reserves 16 observable-field slots, one for each registration the subclass makes.
        super(obj, view, 16);
        // Parameters are assigned in constructor order, not field order: the third icon becomes
        // menuIcon and the fourth becomes badgeIcon, so callers must pass views in that order.
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.menuIcon = imageView3;
        this.badgeIcon = imageView4;
        this.thumbIcon = imageView5;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.priceText = textView3;
        this.statusText = textView4;
        this.footerText = textView5;
    }
}
