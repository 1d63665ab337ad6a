// Stand-in for Compose's ComposerImpl (minified p_2; ComposerImpl is the same class under its
// real name). It runs every composable each time: it never skips (B()/getSkipping() is false and
// every changed* check answers true), keeps remembered values by their position inside the group
// tree (so a value remembered on one pass is found again on the next), passes groups and nodes
// through, and keeps a record (LeafRecord) of every leaf composable so that what a screen shows
// can be read and its actions called. Nothing is measured or drawn.
package androidx.compose.runtime;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class p_2 implements l_2 {
    /** The applier: always a UI applier, so layouts emit their nodes. */
    public Object a = new UiApplier();
    /** True while the current group is being composed for the first time. */
    public boolean O;
    /** Hash of the current group path (compoundKeyHash). */
    public int P;

    /** The view composing this content (a ComposeView), as LocalView gives it; null when none. */
    public Object view;

    /** What the leaf composables were given in the last composition, in order. */
    public final List<LeafRecord> records = new ArrayList<>();

    private final Context context;
    private final Group root = new Group();
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private final ArrayDeque<Map<Object, Object>> locals = new ArrayDeque<>();
    private final ArrayDeque<LeafRecord> containers = new ArrayDeque<>();
    private final ArrayDeque<Integer> containerStarts = new ArrayDeque<>();
    private final List<Runnable> disposers = new ArrayList<>();
    private Object lastContent;
    private volatile boolean composing;
    private volatile Thread composingThread;
    private boolean writtenWhileComposing;
    private boolean invalid;
    private Runnable onInvalidate;

    private static final ThreadLocal<p_2> CURRENT = new ThreadLocal<>();
    private static final Set<p_2> LIVE = Collections.newSetFromMap(new WeakHashMap<>());

    public p_2(Context context) {
        this.context = context;
        synchronized (LIVE) {
            LIVE.add(this);
        }
    }

    // ---- running a composition ---------------------------------------------------------------

    /** The composer running a composition on this thread; fails outside one. */
    public static p_2 current() {
        p_2 composer = CURRENT.get();
        if (composer == null) throw new IllegalStateException("no composition is running on this thread");
        return composer;
    }

    public static p_2 currentOrNull() {
        return CURRENT.get();
    }

    public Context getContext() {
        return context;
    }

    /** Composes content given in compiled form: a (composer, changed) lambda. Returns the records. */
    public List<LeafRecord> compose(Function2 content) {
        lastContent = content;
        return run();
    }

    /** Composes content given in source form: a plain lambda calling composables. */
    public List<LeafRecord> compose(Function0 content) {
        lastContent = content;
        return run();
    }

    /** Composes the last content again, keeping what was remembered. */
    public List<LeafRecord> recompose() {
        if (lastContent == null) throw new IllegalStateException("nothing to recompose");
        return run();
    }

    public boolean isInvalid() {
        return invalid;
    }

    /** Called (on the composing thread's looper, by its owner) when a state it may read changes. */
    public void setOnInvalidate(Runnable onInvalidate) {
        this.onInvalidate = onInvalidate;
    }

    void invalidate() {
        // A write made by the composition itself (an effect that starts at once) may come after a
        // read of the same state, so it asks for one more pass once this one ends; writes from
        // other threads ask for another pass as usual.
        if (composing && Thread.currentThread() == composingThread) {
            writtenWhileComposing = true;
            return;
        }
        invalid = true;
        if (onInvalidate != null) onInvalidate.run();
    }

    /** A state was written: every live composer may read it, so each is invalidated. */
    static void stateChanged() {
        List<p_2> all;
        synchronized (LIVE) {
            all = new ArrayList<>(LIVE);
        }
        for (p_2 composer : all) composer.invalidate();
    }

    /** Runs the dispose callbacks of every effect, as leaving the composition does. */
    public void dispose() {
        for (int i = disposers.size() - 1; i >= 0; i--) disposers.get(i).run();
        disposers.clear();
        root.children.clear();
        root.slots.clear();
        synchronized (LIVE) {
            LIVE.remove(this);
        }
    }

    void onDispose(Runnable disposer) {
        disposers.add(disposer);
    }

    private List<LeafRecord> run() {
        p_2 previous = CURRENT.get();
        CURRENT.set(this);
        composing = true;
        composingThread = Thread.currentThread();
        invalid = false;
        records.clear();
        frames.clear();
        locals.clear();
        containers.clear();
        containerStarts.clear();
        Frame top = new Frame(root, root.slots.isEmpty() && root.children.isEmpty());
        frames.push(top);
        O = top.isNew;
        P = 0;
        try {
            if (lastContent instanceof Function2) {
                ((Function2) lastContent).invoke(this, 0);
            } else {
                ((Function0) lastContent).invoke();
            }
        } finally {
            composing = false;
            if (writtenWhileComposing) {
                writtenWhileComposing = false;
                invalid = true;
                if (onInvalidate != null) onInvalidate.run();
            }
            if (previous == null) CURRENT.remove(); else CURRENT.set(previous);
        }
        return records;
    }

    // ---- reading the records -----------------------------------------------------------------

    /** The first leaf whose text or label equals the given text, or null. */
    public LeafRecord find(String text) {
        for (LeafRecord r : records) if (text.equals(r.text) || text.equals(r.label)) return r;
        return null;
    }

    /** Every leaf of the given kind ("Text", "Button", "TextField"...), in order. */
    public List<LeafRecord> findAll(String kind) {
        List<LeafRecord> out = new ArrayList<>();
        for (LeafRecord r : records) if (r.kind.equals(kind)) out.add(r);
        return out;
    }

    /** The records, one a line. */
    public String dump() {
        StringBuilder sb = new StringBuilder();
        for (LeafRecord r : records) {
            for (LeafRecord p = r.parent; p != null; p = p.parent) sb.append("  ");
            sb.append(r).append('\n');
        }
        return sb.toString();
    }

    /** Adds a leaf record (used by the leaf composables). */
    public LeafRecord record(String kind) {
        LeafRecord r = new LeafRecord(kind);
        r.parent = containers.peek();
        records.add(r);
        return r;
    }

    /** Runs a leaf's own content (a button's label, a field's decoration) under that leaf. */
    public void runInside(LeafRecord leaf, Runnable content) {
        containers.push(leaf);
        int start = records.size();
        try {
            content.run();
        } finally {
            containers.pop();
        }
        StringBuilder label = new StringBuilder();
        for (int i = start; i < records.size(); i++) {
            LeafRecord child = records.get(i);
            if (child.parent == leaf && child.text != null) {
                if (label.length() > 0) label.append(' ');
                label.append(child.text);
            }
        }
        if (label.length() > 0 && leaf.label == null) leaf.label = label.toString();
    }

    // ---- groups and remembered slots ------------------------------------------------------------

    private static final class Group {
        final HashMap<String, Group> children = new HashMap<>();
        final ArrayList<Object> slots = new ArrayList<>();
    }

    private static final class Frame {
        final Group group;
        final boolean isNew;
        final HashMap<Object, Integer> seen = new HashMap<>();
        int cursor;
        int pendingRead = -1;
        final int hash;

        Frame(Group group, boolean isNew) {
            this(group, isNew, 0);
        }

        Frame(Group group, boolean isNew, int hash) {
            this.group = group;
            this.isNew = isNew;
            this.hash = hash;
        }
    }

    private void startGroup(Object key) {
        Frame parent = frames.peek();
        int occurrence = parent.seen.merge(key, 1, Integer::sum) - 1;
        String id = key + "#" + occurrence;
        Group child = parent.group.children.get(id);
        boolean isNew = child == null;
        if (isNew) {
            child = new Group();
            parent.group.children.put(id, child);
        }
        Frame frame = new Frame(child, isNew || parent.isNew, 31 * parent.hash + id.hashCode());
        frames.push(frame);
        O = frame.isNew;
        P = frame.hash;
    }

    private void endGroup() {
        if (frames.size() > 1) frames.pop();
        Frame top = frames.peek();
        O = top.isNew;
        P = top.hash;
    }

    /** rememberedValue: the value kept at this position, or k_2.a when there is none yet. */
    public Object K() {
        Frame f = frames.peek();
        Object value;
        if (f.cursor < f.group.slots.size()) {
            value = f.group.slots.get(f.cursor);
        } else {
            f.group.slots.add(k_2.a);
            value = k_2.a;
        }
        f.pendingRead = f.cursor;
        f.cursor++;
        return value;
    }

    /** updateRememberedValue: keeps the value at the position just read (or the next one). */
    public void g0(Object value) {
        Frame f = frames.peek();
        if (f.pendingRead >= 0) {
            f.group.slots.set(f.pendingRead, value);
            f.pendingRead = -1;
        } else {
            if (f.cursor < f.group.slots.size()) f.group.slots.set(f.cursor, value); else f.group.slots.add(value);
            f.cursor++;
        }
    }

    // ---- minified members --------------------------------------------------------------------

    /** startReplaceableGroup. */
    public void U(int key) {
        startGroup(key);
    }

    /** end of a group; true ends a node group. */
    public void t(boolean isNode) {
        endGroup();
    }

    /** startRestartGroup. */
    public p_2 V(int key) {
        startGroup(key);
        return this;
    }

    /** endRestartGroup: returns the scope whose d the caller sets to its restart lambda. */
    public v0_2 v() {
        endGroup();
        return new v0_2(this);
    }

    /** getSkipping: never, the stand-in runs every lambda each time. */
    public boolean B() {
        return false;
    }

    /** skipToGroupEnd. */
    public void P() {
    }

    /** changed(Object). */
    public boolean g(Object value) {
        return true;
    }

    /** changed(Boolean). */
    public boolean h(boolean value) {
        return true;
    }

    /** changedInstance. */
    public boolean i(Object value) {
        return true;
    }

    /** changed(Int). */
    public boolean e(int value) {
        return true;
    }

    /** changed(Float). */
    public boolean d(float value) {
        return true;
    }

    /** changed(Long). */
    public boolean f(long value) {
        return true;
    }

    /** consume(local). */
    public Object m(Object local) {
        for (Map<Object, Object> provided : locals) {
            if (provided.containsKey(local)) return provided.get(local);
        }
        if (local instanceof CompositionLocal) return ((CompositionLocal<?>) local).defaultValue();
        throw new IllegalArgumentException("not a composition local: " + local);
    }

    /** currentCompositionLocalMap. */
    public p0_2 p() {
        return new LocalMap(locals.isEmpty() ? Collections.emptyMap() : new HashMap<>(locals.peek()));
    }

    /** startReusableNode. */
    public void X() {
        startGroup("node");
    }

    /** createNode(factory). */
    public void o(Object factory) {
    }

    /** useNode. */
    public void j0() {
    }

    /** startDefaults. */
    public void R() {
    }

    /** getDefaultsInvalid. */
    public boolean A() {
        return false;
    }

    /** endDefaults. */
    public void u() {
    }

    /** startReusableGroup / movable group keyed by a value. */
    public void W(Object key) {
        startGroup("movable:" + key);
    }

    /** deactivateToEndGroup: nothing to deactivate in the stand-in. */
    public void q(boolean changed) {
    }

    /** end of the group W started. */
    public void w() {
        endGroup();
    }

    public void pushLocals(Map<?, ?> values) {
        HashMap<Object, Object> merged = new HashMap<>();
        if (!locals.isEmpty()) merged.putAll(locals.peek());
        merged.putAll(values);
        locals.push(merged);
    }

    public void popLocals() {
        if (!locals.isEmpty()) locals.pop();
    }

    // ---- real-named members (Composer) ---------------------------------------------------------

    @Override public boolean getSkipping() { return B(); }
    @Override public boolean getInserting() { return O; }
    @Override public int getCompoundKeyHash() { return P; }
    @Override public Object getApplier() { return a; }
    @Override public p0_2 getCurrentCompositionLocalMap() { return p(); }
    @Override public boolean changed(Object value) { return true; }
    @Override public boolean changed(boolean value) { return true; }
    @Override public boolean changed(int value) { return true; }
    @Override public boolean changed(long value) { return true; }
    @Override public boolean changed(float value) { return true; }
    @Override public boolean changed(double value) { return true; }
    @Override public boolean changedInstance(Object value) { return true; }
    @Override public void skipToGroupEnd() { P(); }
    @Override public void startReplaceableGroup(int key) { U(key); }
    @Override public void endReplaceableGroup() { t(false); }
    @Override public void startReplaceGroup(int key) { U(key); }
    @Override public void endReplaceGroup() { t(false); }
    @Override public void startMovableGroup(int key, Object dataKey) { W(key + ":" + dataKey); }
    @Override public void endMovableGroup() { w(); }
    @Override public Composer startRestartGroup(int key) { return V(key); }
    @Override public v0_2 endRestartGroup() { return v(); }
    @Override public void startDefaults() { R(); }
    @Override public void endDefaults() { u(); }
    @Override public boolean getDefaultsInvalid() { return A(); }
    @Override public Object rememberedValue() { return K(); }
    @Override public void updateRememberedValue(Object value) { g0(value); }
    @Override public Object consume(Object compositionLocal) { return m(compositionLocal); }
    @Override public void startReusableNode() { X(); }
    @Override public void startNode() { X(); }
    @Override public void createNode(Object factory) { o(factory); }
    @Override public void useNode() { j0(); }
    @Override public void endNode() { t(true); }

    private static final class UiApplier implements e_2 {
    }

    private static final class LocalMap implements p0_2 {
        final Map<Object, Object> values;

        LocalMap(Map<Object, Object> values) {
            this.values = values;
        }
    }
}
