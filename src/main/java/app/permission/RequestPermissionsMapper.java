/*
 * Maps one trigger emission to a stream with one permission result per requested permission, in
 * array order. A granted permission resolves at once as granted, and a permission revoked by
 * policy resolves at once as denied. Any other permission waits on a PublishSubject kept under its
 * name in the fragment's c map. Only permissions with no subject there yet go into the system
 * request, so a permission that is already waiting is not requested again.
 */
package app.permission;

import android.text.TextUtils;

import io.reactivex.subjects.PublishSubject;

import com.tbruyelle.rxpermissions2.RxPermissionsFragment;

import io.reactivex.functions.Function;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.internal.operators.observable.ObservableConcatMap;
import io.reactivex.internal.util.ErrorMode;
import io.reactivex.internal.operators.observable.ObservableFromIterable;

import io.reactivex.Flowable;
import io.reactivex.Observable;

public final class RequestPermissionsMapper implements Function {
    public final RxPermissionsHelper owner;
    public final String[] permissions;

    /**
     * コンストラクタ。
     *
     * @param owner 親オブジェクト
     * @param permissions 対象パーミッションの配列
     */
    public RequestPermissionsMapper(RxPermissionsHelper owner, String[] permissions) {
        this.owner = owner;
        this.permissions = permissions;
    }

    @Override
    public final Object apply(Object obj) {
        RxPermissionsHelper owner = this.owner;
        String[] permissions = this.permissions;
        Objects.requireNonNull(owner);
        List<Observable<PermissionResult>> list2 = new ArrayList<>(permissions.length);
        List<String> unrequestedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            Objects.requireNonNull(owner.fragment);
            // The order of checks matters: a granted or policy-revoked permission is never looked
            // up in, or added to, the map.
            if (owner.isGranted(permission)) {
                list2.add(Observable.just(new PermissionResult(permission, true, false)));
            } else {
                RxPermissionsFragment fragment = owner.fragment;
                if (fragment.getActivity().getPackageManager().isPermissionRevokedByPolicy(permission, fragment.getActivity().getPackageName())) {
                    list2.add(Observable.just(new PermissionResult(permission, false, false)));
                } else {
                    PublishSubject topicObject = (PublishSubject) owner.fragment.c.get(permission);
                    // A new subject is stored before the system request below is made. Any later
                    // trigger for the same permission therefore reuses this subject instead of
                    // asking again.
                    if (topicObject == null) {
                        unrequestedPermissions.add(permission);
                        topicObject = PublishSubject.create();
                        owner.fragment.c.put(permission, topicObject);
                    }
                    list2.add(topicObject);
                }
            }
        }
        // When every permission is granted, revoked or already waiting, no system request is made.
        if (!unrequestedPermissions.isEmpty()) {
            String[] requestPermissions = unrequestedPermissions.toArray(new String[unrequestedPermissions.size()]);
            RxPermissionsFragment fragment = owner.fragment;
            TextUtils.join(", ", requestPermissions);
            Objects.requireNonNull(fragment);
            owner.fragment.requestPermissions(requestPermissions, 42);
        }
        ObservableFromIterable sources = new ObservableFromIterable<>(list2);
        int prefetch = Flowable.bufferSize();
        ObjectHelper.verifyPositive(prefetch, "prefetch");
        // With identity concatMap the sources are subscribed one after another. Results therefore
        // keep the array order, and a waiting subject must complete before any later result is
        // emitted. BOUNDARY mode holds an error back until the current source ends.
        return new ObservableConcatMap<>(sources, Functions.identity(), prefetch, ErrorMode.BOUNDARY);
    }
}
