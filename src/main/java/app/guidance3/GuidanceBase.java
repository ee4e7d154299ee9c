/*
 * Abstract base for text guidance parts. It holds observable icon, text, color, gravity, size and
 * visibility values, which subclasses restyle in their constructors and fill from guidance
 * updates.
 */
package app.guidance3;

import android.view.Gravity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import org.jetbrains.annotations.NotNull;

import com.sysazo.local.navitimedrive.R;
import app.navigation.display.GuidanceViewModel;

public abstract class GuidanceBase extends GuidanceViewModel {
    @NotNull
    public final ObservableInt iconResource;
    @NotNull
    public final ObservableField<String> text;
    @NotNull
    public final ObservableInt textColor;
    @NotNull
    public final ObservableInt textGravity;
    @NotNull
    public final ObservableInt textSize;
    @NotNull
    public final ObservableBoolean visible;

    /**
     * Starts hidden, with "---" as placeholder text and the invisible icon drawable. Size and
     * colors are resource ids, and textGravity is a set of android.view.Gravity flags.
     */
    public GuidanceBase() {
        textSize = new ObservableInt(R.dimen.navi_parts_text_size_medium);
        textColor = new ObservableInt(android.R.color.white);
        iconResource = new ObservableInt(R.drawable.invisible_icon_resource);
        text = new ObservableField<>("---");
        textGravity = new ObservableInt(Gravity.CENTER_VERTICAL);
        visible = new ObservableBoolean(false);
    }
}
