/*
 * Abstract binding for the velocity widget that stores its three speed text views and its velocity
 * view as final fields, after telling the superclass to reserve five observable registration
 * slots.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sysazo.soldavio.view.navi.widget.VelocityView;

public abstract class WidgetVelocityBinding extends ViewDataBinding {

    public WidgetVelocityBinding(Object component, View root, TextView textView1, TextView textView2, TextView textView3, VelocityView velocityView) {
        super(component, root, 5);
        this.speedTextA = textView1;
        this.speedTextB = textView2;
        this.speedTextC = textView3;
        this.velocityView = velocityView;
    }


    public final @NonNull
    TextView speedTextA;
    public final @NonNull
    TextView speedTextB;
    public final @NonNull
    TextView speedTextC;
    public final @NonNull
    VelocityView velocityView;

}
