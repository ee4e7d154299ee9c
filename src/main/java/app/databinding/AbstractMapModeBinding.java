package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.setting.MapMode;

/**
 * Base for three ButtonStateBinding children that share one MapMode.
 */
public abstract class AbstractMapModeBinding extends ViewDataBinding {

	public final ButtonStateBinding firstButton;

	public final ButtonStateBinding secondButton;

	public final ButtonStateBinding thirdButton;

	public MapMode mapMode;

	public AbstractMapModeBinding(
			Object bindingComponent, View root,
			ButtonStateBinding firstButton,
			ButtonStateBinding secondButton,
			ButtonStateBinding thirdButton) {
		// Reserves three observable field slots, so subclasses may register indices 0 to 2.
		super(bindingComponent, root, 3);

		this.firstButton = firstButton;
		this.secondButton = secondButton;
		this.thirdButton = thirdButton;
	}

	public abstract void setMapMode(MapMode mapMode);

}
