/*
 * Holds typed references to the split-bill screen's fare edits, fuel price labels, party-size
 * counter and label views, along with the RouteResultSplitBillViewModel they show. The constructor
 * fills each view field once, and the model is set through the abstract setViewModel and read back
 * with getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.splitbill.RouteResultSplitBillViewModel;

public abstract class FragmentRouteResultSplitBillBinding extends ViewDataBinding {

    /**
     * Written by a subclass's setViewModel and returned as is by getViewModel, so it stays null
     * until a model is set.
     */
    public RouteResultSplitBillViewModel viewModel;

    public final EditText routeResultSplitBillDetailFuelEdit;

    public final TextView routeResultSplitBillDieselPrice;

    public final EditText routeResultSplitBillDetailGasPriceEdit;

    public final EditText routeResultSplitBillDetailHighwayFareEdit;

    public final TextView routeResultSplitBillHighoctanePrice;

    public final TextView routeResultSplitBillRegularPrice;

    public final TextView routeResultSplitBillSplitBillLabel;

    public final TextView routeResultSplitBillNumberDown;

    public final FrameLayout frameLayout;

    public final TextView routeResultSplitBillNumberUp;

    public final TextView routeResultSplitBillNumberValue;

    public final EditText routeResultSplitBillDetailOtherFareEdit;

    /**
     * Arguments are positional and do not follow the field order: the second and third TextViews
     * are the high-octane and regular price labels, and the third and fourth EditTexts are the
     * highway and other fare edits.
     */
    public FragmentRouteResultSplitBillBinding(Object obj, View view, EditText editText, TextView textView, EditText editText2, TextView textView2, TextView textView3, EditText editText3, EditText editText4, TextView textView4, TextView textView5, TextView textView6, TextView textView7, FrameLayout frameLayout) {
        // The third argument gives the base class fourteen local observable slots, which must
        // cover every slot id a subclass registers.
        super(obj, view, 14);
        this.routeResultSplitBillDetailFuelEdit = editText;
        this.routeResultSplitBillDieselPrice = textView;
        this.routeResultSplitBillDetailGasPriceEdit = editText2;
        this.routeResultSplitBillDetailHighwayFareEdit = editText3;
        this.routeResultSplitBillHighoctanePrice = textView2;
        this.routeResultSplitBillRegularPrice = textView3;
        this.routeResultSplitBillSplitBillLabel = textView4;
        this.routeResultSplitBillNumberDown = textView5;
        this.frameLayout = frameLayout;
        this.routeResultSplitBillNumberUp = textView6;
        this.routeResultSplitBillNumberValue = textView7;
        this.routeResultSplitBillDetailOtherFareEdit = editText4;
    }

    public abstract void setViewModel(RouteResultSplitBillViewModel routeResultSplitBillViewModel);

    public RouteResultSplitBillViewModel getViewModel() {
        return viewModel;
    }
}
