/*
 * Holds one UserIdentity fixed at construction and serializes it as a JSON object whose "current"
 * key holds the identity's own JSON form from UserIdentity.toJSONObject.
 */
package app.identity;

import G5.a_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class IdentityState {

    private final UserIdentity current;

    public IdentityState(UserIdentity current) {
        a_2.P(current, "current");
        this.current = current;
    }

    public final UserIdentity getCurrent() {
        return this.current;
    }

    public final JSONObject toJSONObject() throws JSONException {
        JSONObject put = new JSONObject().put("current", this.current.toJSONObject());
        a_2.O(put, "JSONObject()\n           …, current.toJSONObject())");
        return put;
    }

}
