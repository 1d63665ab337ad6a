/*
 * Abstract holder of named r_2 constants, each built from its own name and the same second
 * argument, plus a Companion field that points at ResultCodesCompanion.INSTANCE.
 */
package result.state;

import com.google.android.gms.common.internal.r_2;

public abstract class ResultCodes {
    public static final ResultCodesCompanion Companion = ResultCodesCompanion.INSTANCE;
    public static final r_2 STATE_REG = new r_2("STATE_REG", 4);
    public static final r_2 STATE_COMPLETED = new r_2("STATE_COMPLETED", 4);
    public static final r_2 STATE_CANCELLED = new r_2("STATE_CANCELLED", 4);
    public static final r_2 NO_RESULT = new r_2("NO_RESULT", 4);
    public static final r_2 PARAM_CLAUSE_0 = new r_2("PARAM_CLAUSE_0", 4);
}
