package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding2 extends ViewDataBinding {

	public static final int DEFAULT_INDEX = 0;

	public PlaceholderBinding2(Object _bindingComponent, View _root) {
		// There are no bound views besides the root and no observable slots.
		super(_bindingComponent, _root, 0);
	}
}
