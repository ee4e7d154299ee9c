/*
 * Abstract base binding exposing two text views and reserving no observed local fields, so no
 * observable change triggers its rebinds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMapMenuTrafficSampleBinding extends ViewDataBinding {

	public final android.widget.TextView firstText;
	public final android.widget.TextView secondText;

	public ItemMapMenuTrafficSampleBinding(Object _bindingComponent, View _root,
		 android.widget.TextView firstText, android.widget.TextView secondText
	) {
		super(_bindingComponent, _root, 0);
		this.firstText = firstText;
		this.secondText = secondText;
	}
}
