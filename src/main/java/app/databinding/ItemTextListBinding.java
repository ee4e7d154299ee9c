/*
 * Abstract binding for a two-text row: the subclass's setters store the index and text variables
 * here, and index fills textView1 while text fills textView2.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTextListBinding extends ViewDataBinding {

	public static final int DEFAULT_INDEX = 0;

	public final TextView textView1;
	public final TextView textView2;

	public int index;
	public String text;

	public ItemTextListBinding(Object _bindingComponent, View _root, TextView textView1, TextView textView2) {
		super(_bindingComponent, _root, 0);
		this.textView1 = textView1;
		this.textView2 = textView2;
	}

	public abstract void setIndex(int index);

	public abstract void setText(String text);
}
