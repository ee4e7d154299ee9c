/*
 * Declares the binding for the station result page: a RecyclerView and a
 * FreeWordResultStationViewModel held in mViewModel, set through the abstract setViewModel that
 * the subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FreeWordResultStationFragmentBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
	}

	public final RecyclerView recyclerView;
	public com.sysazo.local.navitimedrive.presentation.freeword.result.page.station.FreeWordResultStationViewModel mViewModel;

	public FreeWordResultStationFragmentBinding(Object _bindingComponent, View _root,
		 RecyclerView recyclerView
	) {
		// The 2 tells the base class how many observable fields the subclass may watch.
		super(_bindingComponent, _root, 2);
		this.recyclerView = recyclerView;
	}
	public abstract void setViewModel(@Nullable com.sysazo.local.navitimedrive.presentation.freeword.result.page.station.FreeWordResultStationViewModel ViewModel);
}
