/*
 * Abstract RemoteStore that adds a matches test on a ModelItem.
 */
package firestore.remote;

import model.ModelItem;

public abstract class TargetFilter implements RemoteStore {
  public abstract boolean matches(ModelItem document);
}
