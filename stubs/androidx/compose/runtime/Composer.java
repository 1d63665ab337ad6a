// Stand-in for Compose's Composer interface (androidx.compose.runtime.Composer), under its real
// name, with the real-named members that source-form and half-renamed code calls. The minified
// name of the same interface is l_2; ComposerImpl/p_2 implement both.
package androidx.compose.runtime;

public interface Composer {
    /** The "nothing remembered here yet" marker, the same object as k_2.a. */
    com.google.common.reflect.A_2 Empty = k_2.a;

    boolean getSkipping();

    boolean getInserting();

    int getCompoundKeyHash();

    Object getApplier();

    p0_2 getCurrentCompositionLocalMap();

    boolean changed(Object value);

    boolean changed(boolean value);

    boolean changed(int value);

    boolean changed(long value);

    boolean changed(float value);

    boolean changed(double value);

    boolean changedInstance(Object value);

    void skipToGroupEnd();

    void startReplaceableGroup(int key);

    void endReplaceableGroup();

    void startReplaceGroup(int key);

    void endReplaceGroup();

    void startMovableGroup(int key, Object dataKey);

    void endMovableGroup();

    Composer startRestartGroup(int key);

    v0_2 endRestartGroup();

    void startDefaults();

    void endDefaults();

    boolean getDefaultsInvalid();

    Object rememberedValue();

    void updateRememberedValue(Object value);

    Object consume(Object compositionLocal);

    void startReusableNode();

    void startNode();

    void createNode(Object factory);

    void useNode();

    void endNode();
}
