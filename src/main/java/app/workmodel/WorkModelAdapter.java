/*
 * Abstract subclass of androidx.work.impl.model.f_2 that declares no members of its own.
 */
package app.workmodel;

import androidx.work.impl.model.f_2;

public abstract class WorkModelAdapter extends f_2 {}
