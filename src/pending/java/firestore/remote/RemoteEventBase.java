/*
 * Abstract BaseObject subclass that adds only a no-argument constructor.
 */
package firestore.remote;

import base.BaseObject;

public abstract class RemoteEventBase extends BaseObject {
    public RemoteEventBase() {
    }
}
