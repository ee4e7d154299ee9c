package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummaryItemViewModel;

/**
 * Abstract base holding the twelve bound views of a route summary row.
 */
public abstract class RouteSummaryItemBinding5 extends ViewDataBinding {

	public final TextView textView1;
	public final TextView textView2;
	public final TextView textView3;
	public final TextView textView4;
	public final LinearLayout linearLayout;
	public final TextView textView5;
	public final TextView textView6;
	public final TextView textView7;
	public final TextView textView8;
	public final TextView textView9;
	public final TextView textView10;
	public final ConstraintLayout constraintLayout;

	/**
	 * This is a primitive, so it reads 0 until setPosition is called.
	 */
	public int position;
	public RouteSummaryItemViewModel viewModel;

	public RouteSummaryItemBinding5(Object _bindingComponent, View _root, TextView textView1, TextView textView2, TextView textView3, TextView textView4, LinearLayout linearLayout, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, ConstraintLayout constraintLayout) {
		// Reserves 13 observable local-field slots for the concrete subclass.
		super(_bindingComponent, _root, 13);
		this.textView1 = textView1;
		this.textView2 = textView2;
		this.textView3 = textView3;
		this.textView4 = textView4;
		this.linearLayout = linearLayout;
		this.textView5 = textView5;
		this.textView6 = textView6;
		this.textView7 = textView7;
		this.textView8 = textView8;
		this.textView9 = textView9;
		this.textView10 = textView10;
		this.constraintLayout = constraintLayout;
	}

	public abstract void setPosition(int position);

	public abstract void setViewModel(RouteSummaryItemViewModel viewModel);
}
