/*
 * Stands in for the purchase verification of the program's own web API server (the stand-in server
 * of this folder): the program sends the store's purchases (their JSON and signatures) for the
 * server to check with the store and to make the member paid. No store stands in here, so no
 * purchase is ever verified: without purchases the answer is NO_RECEIPT, with any it is ERROR, and
 * the member stays free.
 */
package server;

import server.StandInServer.Answer;
import server.StandInServer.Request;

final class Purchases {

    private Purchases() {
    }

    /** POST account/google/subscription/v2?operationType=&from=&params= with the form purchaseDataList, signatures, paymentDetail. */
    static Answer verify(Request r) {
        String operation = r.param("operationType");
        if (operation.isEmpty()) {
            return Answer.refused("400", "operationType is required");
        }
        Object purchases;
        try {
            purchases = Json.parse(r.form.getOrDefault("purchaseDataList", "[]"));
        } catch (RuntimeException e) {
            return Answer.ok(Json.obj("status", "BAD_REQUEST", "message", "purchaseDataList is not a list"));
        }
        if (!(purchases instanceof java.util.List) || ((java.util.List<?>) purchases).isEmpty()) {
            return Answer.ok(Json.obj("status", "NO_RECEIPT", "message", "購入履歴がありません"));
        }
        return Answer.ok(Json.obj("status", "ERROR", "message", "購入を確認できません"));
    }
}
