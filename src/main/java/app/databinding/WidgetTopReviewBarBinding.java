/*
 * Declares the close image and message label of a top review bar, plus the nullable
 * TopReviewBarViewModel slot whose setter the subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.topreview.TopReviewBarViewModel;

public abstract class WidgetTopReviewBarBinding extends ViewDataBinding    {

	public final ImageView imageView;
	public final TextView labelView;

	@Nullable
	public TopReviewBarViewModel viewModel;
		public abstract void setViewModel(@Nullable TopReviewBarViewModel viewModel);

	public WidgetTopReviewBarBinding(Object bindingComponent, View root, ImageView imageView, TextView labelView) {
		// 4 matches the number of observable slots the subclass registers.
		super(bindingComponent, root, 4);
		this.imageView = imageView;
		this.labelView = labelView;
	}
	
}
