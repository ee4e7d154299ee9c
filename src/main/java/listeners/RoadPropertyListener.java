/*
 * Single-method callback receiving the non-null RoadProperty that was selected.
 */
package listeners;

import com.sysazo.local.navitimedrive.data.route.customize.RoadProperty;

import org.jetbrains.annotations.NotNull;

public interface RoadPropertyListener {

    void onRoadPropertySelected(@NotNull RoadProperty roadProperty);
}
