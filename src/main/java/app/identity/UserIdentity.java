/*
 * Holds a fixed pair of identifiers and writes them to a JSON object under the keys "onesignalId"
 * and "externalId"; IdentityState nests that object under "current".
 */
package app.identity;

import G5.a_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserIdentity {

    private final String externalId;

    private final String onesignalId;

    /**
     * The argument order is onesignalId then externalId, the reverse of the field order, so
     * swapping them at a call site stores each id under the other's key.
     */
    public UserIdentity(String onesignalId, String externalId) {
        a_2.P(onesignalId, "onesignalId");
        a_2.P(externalId, "externalId");
        this.onesignalId = onesignalId;
        this.externalId = externalId;
    }

    public final String getExternalId() {
        return this.externalId;
    }

    public final String getOnesignalId() {
        return this.onesignalId;
    }

    public final JSONObject toJSONObject() throws JSONException {
        JSONObject put = new JSONObject().put("onesignalId", this.onesignalId).put("externalId", this.externalId);
        a_2.O(put, "JSONObject()\n           …\"externalId\", externalId)");
        return put;
    }

}
