/*
 * Holds the views of a park-and-ride route summary list item as final fields, together with the
 * item's position and view model. A concrete subclass supplies the two setters and decides how the
 * stored values reach the views. The getters return whatever those setters left in the public
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.parkandride.item.ParkAndRideRouteSummaryItemViewModel;

public abstract class ItemParkAndRideRouteSummaryBinding extends ViewDataBinding {
    public final TextView textView1;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView textView14;
    public final TextView textView15;
    public final TextView textView16;
    public final TextView textView17;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final ConstraintLayout constraintLayout1;
    public final ConstraintLayout constraintLayout2;
    /**
     * Stays at the Java default of 0 until a subclass's setPosition stores a value, so position 0
     * and "never set" look the same.
     */
    public int mPosition;
    /**
     * Null until setViewModel stores one, so code reading it through getViewModel must handle
     * null.
     */
    public ParkAndRideRouteSummaryItemViewModel mViewModel;

    /**
     * Views are taken positionally in this order, which puts constraintLayout1 after textView9 and
     * constraintLayout2 after textView12. This differs from the field order, so callers must match
     * the parameter list, not the field list.
     */
    public ItemParkAndRideRouteSummaryBinding(Object _bindingComponent, View _root
        , TextView textView1
        , TextView textView2
        , TextView textView3
        , TextView textView4
        , TextView textView5
        , TextView textView6
        , TextView textView7
        , TextView textView8
        , TextView textView9
        , ConstraintLayout constraintLayout1
        , TextView textView10
        , TextView textView11
        , TextView textView12
        , ConstraintLayout constraintLayout2
        , TextView textView13
        , TextView textView14
        , TextView textView15
        , TextView textView16
        , TextView textView17
    ) {
        // ViewDataBinding takes 21 as its local field count.
        super(_bindingComponent, _root, 21);
        this.textView1 = textView1;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
    }
    /**
     * Abstract, so whether mPosition is written here depends entirely on the subclass.
     */
    public abstract void setPosition(int Position);

    public abstract void setViewModel(ParkAndRideRouteSummaryItemViewModel ViewModel);

    /**
     * Reads the field directly with no rebinding or checks.
     */
    public int getPosition() {
        return mPosition;
    }

    public ParkAndRideRouteSummaryItemViewModel getViewModel() {
        return mViewModel;
    }
}
