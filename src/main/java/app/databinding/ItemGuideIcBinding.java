/*
 * Declares the views of the Ic guide row and the Ic item bound to it; a generated subclass
 * implements setViewModel and fills the views. The base constructor reserves zero observable
 * slots, so no field of the item is watched for changes. getViewModel returns whatever
 * setViewModel last stored, which may be null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel;

public abstract class ItemGuideIcBinding extends ViewDataBinding {

	public final ImageView imageView1;
	public final ImageView imageView2;
	public final TextView textView;
	public final AppCompatTextView appCompatTextView;

	public RouteSummaryGuideItemViewModel.Ic viewModel;

	public ItemGuideIcBinding(Object _bindingComponent, View _root, ImageView imageView1, ImageView imageView2, TextView textView, AppCompatTextView appCompatTextView) {
		super(_bindingComponent, _root, 0);
		this.imageView1 = imageView1;
		this.imageView2 = imageView2;
		this.textView = textView;
		this.appCompatTextView = appCompatTextView;
	}

	public abstract void setViewModel(RouteSummaryGuideItemViewModel.Ic viewModel);

    public RouteSummaryGuideItemViewModel.Ic getViewModel() {
        return viewModel;
    }
}
