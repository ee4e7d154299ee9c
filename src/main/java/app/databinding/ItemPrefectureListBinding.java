/*
 * Declares the binding for a prefecture list row, made of a text view with the prefecture and
 * selected variables whose setters the concrete binding implements. It passes zero observable
 * slots because the row watches no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.address.Prefecture;

public abstract class ItemPrefectureListBinding extends ViewDataBinding {

	public static final int DEFAULT_INDEX = 0;

	public final TextView textView;

	public Prefecture prefecture;
	public boolean selected;

	public ItemPrefectureListBinding(Object _bindingComponent, View _root, TextView textView) {
		super(_bindingComponent, _root, 0);
		this.textView = textView;
	}

	public abstract void setSelected(boolean selected);

	public abstract void setPrefecture(Prefecture prefecture);
}
