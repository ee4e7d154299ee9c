/*
 * Reduces one buffered list of permission results to a single emitted Boolean. It emits true when
 * every result is granted and false as soon as it meets a denied one.
 */
package app.permission;

import io.reactivex.functions.Function;

import java.util.Iterator;
import java.util.List;

import io.reactivex.Observable;

public final class AllGrantedMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        List results = (List) obj;
        if (!results.isEmpty()) {
            Iterator it = results.iterator();
            do {
                if (!it.hasNext()) {
                    return Observable.just(Boolean.TRUE);
                }
            } while (((PermissionResult) it.next()).granted);
            return Observable.just(Boolean.FALSE);
        }
        // An empty list emits nothing, not true.
        return Observable.empty();
    }
}
