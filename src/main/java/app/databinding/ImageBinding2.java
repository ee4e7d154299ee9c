package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.Image;

/**
 * Base for layouts bound to one Image. It observes no local fields.
 */
public abstract class ImageBinding2 extends ViewDataBinding {
    public static final int FLAG = 0;

    public Image image;

    public ImageBinding2(Object obj, View view) {
        super(obj, view, 0);
    }

    public abstract void setImage(Image image);
}
