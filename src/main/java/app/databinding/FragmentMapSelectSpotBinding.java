/*
 * Abstract binding for the spot selection map layout. It keeps the included toolbar binding and
 * the current view model, and leaves setViewModel to the Impl subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.mapselectspot.MapSelectSpotViewModel;

public abstract class FragmentMapSelectSpotBinding extends ViewDataBinding {

    public MapSelectSpotViewModel viewModel;
    @NonNull
    public final ToolbarBinding toolbarBinding;

    public FragmentMapSelectSpotBinding(
            Object localFieldComponents,
            View localFieldRoot,
            ToolbarBinding localFieldToolbarBinding
    ) {
        // Reserves six observable slots, matching ids 0 to 5 handled by the Impl's onFieldChange.
        super(localFieldComponents, localFieldRoot, 6);
        this.toolbarBinding = localFieldToolbarBinding;
    }

    public abstract void setViewModel(@Nullable MapSelectSpotViewModel viewModel);
}
