/*
 * Builds the stream that asks for a set of permissions and emits one Boolean for the whole set.
 * The trigger is merged with an extra sentinel emission when every permission is already a key in
 * the fragment's c map. Each emission maps through RequestPermissionsMapper to one result per
 * permission. The results are then grouped by the permission count for AllGrantedMapper to reduce.
 */
package app.permission;

import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.functions.Functions;

import java.util.Objects;

import io.reactivex.internal.operators.observable.ObservableBuffer;
import io.reactivex.internal.util.ArrayListSupplier;
import io.reactivex.internal.operators.observable.ObservableEmpty;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public final class PermissionRequest {
    public final RxPermissionsHelper owner;
    public final String[] permissions;

    /**
     * コンストラクタ。
     *
     * @param owner 親オブジェクトの参照
     * @param permissions 対象の許可パーミッション配列
     */
    public PermissionRequest(RxPermissionsHelper owner, String[] permissions) {
        this.owner = owner;
        this.permissions = permissions;
    }

    public final ObservableSource<Boolean> requestPermissions(Observable<Object> trigger) {
        ObservableSource mergeArray;
        RxPermissionsHelper owner = this.owner;
        String[] permissions = this.permissions;
        Objects.requireNonNull(owner);
        // A null or empty array is rejected before anything is requested. This also keeps the
        // buffer count checked below positive.
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
        int length = permissions.length;
        int i = 0;
        // すべて要求中ならトリガーを流し、未要求のものがあれば空ストリームにする
        while (true) {
            if (i >= length) {
                mergeArray = Observable.just(RxPermissionsHelper.SENTINEL);
                break;
            } else if (!owner.fragment.c.containsKey(permissions[i])) {
                mergeArray = ObservableEmpty.INSTANCE;
                break;
            } else {
                i++;
            }
        }
        Observable source = Observable.merge(trigger, mergeArray)
                                                         .flatMap(new RequestPermissionsMapper(owner, permissions), Integer.MAX_VALUE);
        int count = this.permissions.length;
        ObjectHelper.verifyPositive(count, "count");
        ObjectHelper.verifyPositive(count, "skip");
        // Size and skip both equal the permission count, so groups do not overlap. For example,
        // three permissions give groups of exactly three results.
        return new ObservableBuffer<>(source, count, count, ArrayListSupplier.asCallable()).flatMap(new AllGrantedMapper(), Integer.MAX_VALUE);
    }
}
