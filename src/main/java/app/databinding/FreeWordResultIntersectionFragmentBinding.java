/*
 * Declares the binding for the intersection result page: one RecyclerView and one
 * FreeWordResultIntersectionViewModel variable, whose setter the subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.freeword.result.page.intersection.FreeWordResultIntersectionViewModel;

public abstract class FreeWordResultIntersectionFragmentBinding extends ViewDataBinding {

	public static final int DEFAULT_INDEX = 0;

	public final RecyclerView recyclerView;

	public FreeWordResultIntersectionViewModel viewModel;

	public FreeWordResultIntersectionFragmentBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
		// The 2 tells the base class how many observable fields the subclass can watch:
		// searchStatus and errorType.
		super(_bindingComponent, _root, 2);
		this.recyclerView = recyclerView;
	}

	public abstract void setViewModel(FreeWordResultIntersectionViewModel viewModel);
}
