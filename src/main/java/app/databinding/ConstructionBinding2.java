/*
 * Abstract data-binding class that holds one TextView from the bound layout and declares a
 * view-model setter, which a concrete subclass must implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ConstructionBinding2 extends ViewDataBinding {

	public final android.widget.TextView constructionText;
	public com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.ConstructionViewModel mViewModel;

	public ConstructionBinding2(Object _bindingComponent, View _root,
		 android.widget.TextView constructionText
	) {
		// The 1 is the localFieldCount argument, so ViewDataBinding reserves one slot for tracking
		// observable fields.
		super(_bindingComponent, _root, 1);
		this.constructionText = constructionText;
	}
	public abstract void setViewModel(@Nullable com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.ConstructionViewModel ViewModel);
}
