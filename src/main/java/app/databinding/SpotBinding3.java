package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.Spot;

/**
 * Abstract base with five bound views. The flag and spot values are set through abstract setters.
 */
public abstract class SpotBinding3 extends ViewDataBinding {

	public static final int DEFAULT_INDEX = 0;

	public final TextView textView1;
	public final TextView textView2;
	public final TextView textView3;
	public final ImageView imageView;
	public final TextView textView4;

	/**
	 * This is boxed, so it can be null.
	 */
	public Boolean flag;
	public Spot spot;

	public SpotBinding3(Object _bindingComponent, View _root, TextView textView1, TextView textView2, TextView textView3, ImageView imageView, TextView textView4) {
		// Reserves one observable local-field slot.
		super(_bindingComponent, _root, 1);
		this.textView1 = textView1;
		this.textView2 = textView2;
		this.textView3 = textView3;
		this.imageView = imageView;
		this.textView4 = textView4;
	}

	public abstract void setFlag(Boolean flag);

	public abstract void setSpot(Spot spot);

    /**
     * Inflates item_around_reserve_parking and gives its binding. The layout's tag picks the binding class.
     */
    public static SpotBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_around_reserve_parking, root, attachToRoot);
    }
}
