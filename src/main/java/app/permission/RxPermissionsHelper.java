/*
 * Entry point for runtime permission checks and requests on an Activity. The constructor attaches
 * an RxPermissionsFragment under a fixed tag, or reuses the one already there. request starts a
 * PermissionRequest with a single sentinel emission as its trigger, so the result emits whether
 * all the given permissions are granted.
 */
package app.permission;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

import com.tbruyelle.rxpermissions2.RxPermissionsFragment;

import io.reactivex.Observable;

public final class RxPermissionsHelper {
    /**
     * Marker object emitted only to trigger a request; the shown mappers ignore its value.
     */
    public static final Object SENTINEL = new Object();
    public RxPermissionsFragment fragment;

    public RxPermissionsHelper(Activity activity) {
        RxPermissionsFragment findFragmentByTag = (RxPermissionsFragment) activity.getFragmentManager().findFragmentByTag("RxPermissions");
        // The lookup by tag comes first, so several helpers on one Activity share a single
        // fragment.
        boolean isNewInstance = findFragmentByTag == null;
        if (isNewInstance) {
            findFragmentByTag = new RxPermissionsFragment();
            FragmentManager fragmentManager = activity.getFragmentManager();
            fragmentManager.beginTransaction().add(findFragmentByTag, "RxPermissions").commitAllowingStateLoss();
            // Pending transactions run at once, so the fragment is already added when the
            // constructor returns.
            fragmentManager.executePendingTransactions();
        }
        this.fragment = findFragmentByTag;
    }

    public final boolean isGranted(String permission) {
        return this.fragment.getActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public final Observable<Boolean> request(String... permissions) {
        Observable just = Observable.just(SENTINEL);
        return (Observable) new PermissionRequest(this, permissions).requestPermissions(just);
    }

    /**
     * Emits false as soon as any permission is neither granted nor due a rationale; otherwise it
     * emits true, and an empty array also gives true. The activity argument is used only for the
     * rationale check.
     */
    public final Observable<Boolean> canRequest(Activity activity, String... appPermissions) {
        boolean granted = true;
        int length = appPermissions.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            String appPermission = appPermissions[i];
            if (!isGranted(appPermission) && !activity.shouldShowRequestPermissionRationale(appPermission)) {
                granted = false;
                break;
            }
            i++;
        }
        return Observable.just(granted);
    }
}
