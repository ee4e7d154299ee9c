/*
 * Reports a changed PointLabel selection and passes the camera info list whose icons are to be
 * shown; both arguments are non-null.
 */
package listeners;

import com.sysazo.components.routesearch.guidance.NTGpInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.label.PointLabel;

public interface LiveCameraListener {
    void onSelectionChanged(@NotNull PointLabel label);

    void showAvailableLiveCameraIcon(@NotNull List<NTGpInfo.NTLiveCameraInfo> cameraInfos);
}
