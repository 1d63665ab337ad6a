/*
 * Value type for a user id that may be null. Equality and hash code depend only on uid, and
 * ANONYMOUS is the shared token whose uid is null.
 */
package app.auth2;

import strings.StringFormatter;

public final class AuthToken {

    public static final AuthToken ANONYMOUS = new AuthToken(null);
    public final String uid;

    public AuthToken(String str) {
        this.uid = str;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same = true;
        if (this == obj) {
            return true;
        }
        if (obj != null && AuthToken.class == obj.getClass()) {
            String str = this.uid;
            String str2 = ((AuthToken) obj).uid;
            // Two null uids count as equal, but a null and a non-null uid do not. For example, new
            // AuthToken(null) equals ANONYMOUS, while new AuthToken("a") does not.
            if (str != null) {
                same = str.equals(str2);
            } else if (str2 != null) {
                same = false;
            }
            return same;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.uid;
        // A null uid hashes to 0, which keeps hashCode consistent with equals, where all null-uid
        // tokens are equal.
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return StringFormatter.concat(new StringBuilder("User(uid:"), this.uid, ")");
    }
}
