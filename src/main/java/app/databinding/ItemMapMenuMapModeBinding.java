/*
 * Abstract binding for a row of three included icon-text-check widgets; the superclass call
 * reserves one observed-field slot for each widget.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.setting.MapMode;

/**
 * Base for three WidgetIconTextCheckBinding children that share one MapMode.
 */
public abstract class ItemMapMenuMapModeBinding extends ViewDataBinding {

	public final WidgetIconTextCheckBinding firstButton;

	public final WidgetIconTextCheckBinding secondButton;

	public final WidgetIconTextCheckBinding thirdButton;

	/**
	 * Set it through setMapMode. Writing the field alone sets no dirty bit and requests no rebind.
	 */
	public MapMode mapMode;

	public ItemMapMenuMapModeBinding(
			Object bindingComponent, View root,
			WidgetIconTextCheckBinding firstButton,
			WidgetIconTextCheckBinding secondButton,
			WidgetIconTextCheckBinding thirdButton) {
		super(bindingComponent, root, 3);

		this.firstButton = firstButton;
		this.secondButton = secondButton;
		this.thirdButton = thirdButton;
	}

	public abstract void setMapMode(MapMode mapMode);

}
