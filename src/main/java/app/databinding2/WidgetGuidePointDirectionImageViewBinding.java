package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.soldavio.view.navi.widget.GuidePointDirectionImageView;
import app.guidance3.GuidanceInfoHolder;

/**
 * Base for a single direction image. One observable field slot is reserved, which
 * WidgetGuidePointDirectionImageViewBindingImpl fills as id 0 with guidanceInfo.
 */
public abstract class WidgetGuidePointDirectionImageViewBinding extends ViewDataBinding {
    public final GuidePointDirectionImageView directionImage;
    public GuidanceInfoHolder guidePoint;
    public Boolean visible;

    public WidgetGuidePointDirectionImageViewBinding(Object bindingComponent, View root, GuidePointDirectionImageView directionImage) {
        super(bindingComponent, root, 1);
        this.directionImage = directionImage;
    }

    public abstract void onRebind();

    public abstract void setVisible(Boolean drawable);

    public abstract void setGuidePoint(GuidanceInfoHolder guidanceInfo);
}
