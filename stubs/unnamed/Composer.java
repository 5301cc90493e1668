package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for Compose's composer (ComposerImpl); the host creates one per view.
 * Each composition runs the whole content again and emits fresh views into the host, so nothing
 * is skipped and every node is inserted. Remembered values are kept per group path (the keys of
 * the enclosing groups and their order among siblings) across compositions; values not reached
 * by a composition are forgotten.
 */
public class Composer {
    /** Always true: every composition inserts its nodes afresh. */
    public boolean inserting = true;
    public long compositeKeyHash;
    public long compoundKeyHash;
    public long compoundKey;

    final ComposeHostView host;
    final HashMap<String, Object> slots = new HashMap<>();
    private final HashSet<String> reached = new HashSet<>();
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<ViewGroup> parents = new ArrayDeque<>();
    private final ArrayList<Runnable> afterComposition = new ArrayList<>();
    private HashMap<Object, Object> locals = new HashMap<>();
    private final ArrayDeque<HashMap<Object, Object>> savedLocals = new ArrayDeque<>();
    private String lastSlot;
    private boolean composing;

    /** One open group: its path, how many children of each key it has started, its next slot. */
    private static final class Group {
        final String path;
        final boolean node;
        final HashMap<Object, Integer> seen = new HashMap<>();
        int slot;

        Group(String path, boolean node) {
            this.path = path;
            this.node = node;
        }
    }

    protected Composer(ComposeHostView host) {
        this.host = host;
    }

    /** Runs one composition of content into root, replacing what the previous one emitted. */
    final void compose(ViewGroup root, kotlin.jvm.functions.Function2 content) {
        if (composing) {
            return;
        }
        composing = true;
        try {
            root.removeAllViews();
            groups.clear();
            parents.clear();
            reached.clear();
            locals = new HashMap<>();
            savedLocals.clear();
            parents.push(root);
            groups.push(new Group("", false));
            syncKey();
            content.invoke(this, 1);
            groups.clear();
            parents.clear();
            forgetUnreached();
        } finally {
            composing = false;
        }
        ArrayList<Runnable> effects = new ArrayList<>(afterComposition);
        afterComposition.clear();
        for (Runnable r : effects) {
            r.run();
        }
    }

    /** Drops every remembered value this composition did not reach, telling observers first. */
    final void forgetUnreached() {
        Iterator<Map.Entry<String, Object>> it = slots.entrySet().iterator();
        ArrayList<Object> gone = new ArrayList<>();
        while (it.hasNext()) {
            Map.Entry<String, Object> e = it.next();
            if (!reached.contains(e.getKey())) {
                gone.add(e.getValue());
                it.remove();
            }
        }
        for (Object v : gone) {
            if (v instanceof RememberObserver) {
                ((RememberObserver) v).onForgotten();
            }
        }
    }

    /** Forgets everything, as when the host is disposed. */
    final void disposeAll() {
        reached.clear();
        forgetUnreached();
    }

    /** Runs r once the current composition has finished. */
    final void afterComposition(Runnable r) {
        afterComposition.add(r);
    }

    // ---- groups ----

    private void open(Object key, boolean node) {
        Group parent = groups.peek();
        int n = parent.seen.merge(key, 1, Integer::sum) - 1;
        groups.push(new Group(parent.path + "/" + key + (n > 0 ? "#" + n : ""), node));
        syncKey();
    }

    private void close() {
        if (groups.size() > 1) {
            groups.pop();
        }
        syncKey();
    }

    private void syncKey() {
        long hash = groups.peek().path.hashCode();
        compositeKeyHash = hash;
        compoundKeyHash = hash;
        compoundKey = hash;
    }

    public void startRestartGroup(int key) {
        open(key, false);
    }

    /** Closes a restart group; the scope it returns records its restart block, which is unused as the root recomposes. */
    public ScopeUpdate endRestartGroup() {
        close();
        return new ScopeUpdate();
    }

    public void startReplaceGroup(int key) {
        open(key, false);
    }

    public void startGroup(int key) {
        open(key, false);
    }

    public void startMovableGroup(int key, Object dataKey) {
        open(dataKey != null ? dataKey : key, false);
    }

    public void startDefaults() {
        open("defaults", false);
    }

    public void endDefaults() {
        close();
    }

    /** False: defaults are always computed afresh. */
    public boolean defaultsInvalid() {
        return false;
    }

    /** Closes the innermost group; a node group also closes its view. */
    public void end(boolean isNode) {
        Group g = groups.peek();
        if (g != null && g.node) {
            if (parents.size() > 1) {
                parents.pop();
            }
        }
        close();
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceGroup() {
        end(false);
    }

    /** Nothing is skipped, so the body always runs. */
    public boolean shouldExecute(int parametersChanged, boolean flags) {
        return true;
    }

    public boolean shouldRun(int parametersChanged, boolean flags) {
        return true;
    }

    public boolean changed(int parametersChanged, boolean flags) {
        return true;
    }

    public boolean getSkipping() {
        return false;
    }

    public void skipToGroupEnd() {
    }

    public void skip() {
    }

    public void skipGroup() {
    }

    public void skipCurrentGroup() {
    }

    // ---- nodes ----

    public void startReusableNode() {
        open("node", true);
    }

    public void startNode() {
        startReusableNode();
    }

    /** Creates the node's view (a LinearLayout, or what a view factory makes) and enters it. */
    public void createNode(Object factory) {
        View v = factory instanceof ViewFactory ? ((ViewFactory) factory).create(host.getContext()) : null;
        if (v == null) {
            LinearLayout layout = new LinearLayout(host.getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            v = layout;
        }
        emit(v);
        if (v instanceof ViewGroup) {
            parents.push((ViewGroup) v);
        } else {
            parents.push(new LinearLayout(host.getContext()));
        }
    }

    public void useNode() {
    }

    public void reuseNode() {
    }

    /** The view of the node being set up or filled. */
    final ViewGroup currentNode() {
        return parents.peek();
    }

    /** Adds a leaf view to the node being filled. */
    final void emit(View v) {
        ViewGroup parent = parents.peek();
        if (parent instanceof LinearLayout && v.getLayoutParams() == null) {
            v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        parent.addView(v);
    }

    /** Adds a container view and runs body with it as the node being filled. */
    final void emitContainer(ViewGroup v, Runnable body) {
        emit(v);
        parents.push(v);
        try {
            body.run();
        } finally {
            parents.pop();
        }
    }

    /** Runs body with v as the node being filled, without adding v to the tree. */
    final void into(ViewGroup v, Runnable body) {
        parents.push(v);
        try {
            body.run();
        } finally {
            parents.pop();
        }
    }

    /** Applies one of a node's setters: a modifier or a measure policy; locals and key hashes need nothing. */
    final void applyToNode(Object value) {
        ViewGroup node = currentNode();
        if (value instanceof Modifier) {
            ((Modifier) value).applyTo(node, this);
        } else if (value instanceof LayoutPolicy && node instanceof LinearLayout) {
            ((LinearLayout) node).setOrientation(((LayoutPolicy) value).horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        }
    }

    // ---- remembered values ----

    public Object rememberedValue() {
        Group g = groups.peek();
        String key = g.path + "@" + g.slot++;
        lastSlot = key;
        reached.add(key);
        return slots.containsKey(key) ? slots.get(key) : ComposerState.EMPTY;
    }

    public void updateRememberedValue(Object value) {
        Object old = slots.put(lastSlot, value);
        if (old != value) {
            if (old instanceof RememberObserver) {
                ((RememberObserver) old).onForgotten();
            }
            if (value instanceof RememberObserver) {
                RememberObserver observer = (RememberObserver) value;
                afterComposition(observer::onRemembered);
            }
        }
    }

    /** Compares value with the one this slot held last time and stores it. */
    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == ComposerState.EMPTY || !Objects.equals(old, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changedInt(Object value) {
        return changed(value);
    }

    public boolean changedFlag(boolean value) {
        return changed(value);
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    // ---- composition locals ----

    /** The value provided for local in the enclosing providers, else its default. */
    public Object consume(Object local) {
        if (locals.containsKey(local)) {
            return locals.get(local);
        }
        if (local instanceof CompositionLocalKey) {
            CompositionLocalKey key = (CompositionLocalKey) local;
            return key.hostContext ? host.getContext() : key.defaultValue();
        }
        return null;
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return new CompositionLocalMap(locals);
    }

    public CompositionLocalMap currentLocalMap() {
        return currentCompositionLocalMap();
    }

    public CompositionLocalMap currentLocals() {
        return currentCompositionLocalMap();
    }

    /** Opens a provider scope holding values until endProviders. */
    public void startProviders(ProvidedValue[] values) {
        savedLocals.push(locals);
        HashMap<Object, Object> next = new HashMap<>(locals);
        for (ProvidedValue v : values) {
            next.put(v.local, v.value);
        }
        locals = next;
        open("providers", false);
    }

    public void endProviders() {
        close();
        locals = savedLocals.pop();
    }

    // ---- helpers for the stand-in composables ----

    /** remember { factory() } in the current group. */
    final Object remember(kotlin.jvm.functions.Function0 factory) {
        Object v = rememberedValue();
        if (v == ComposerState.EMPTY) {
            v = factory.invoke();
            updateRememberedValue(v);
        }
        return v;
    }

    /** remember(keys) { factory() }: recomputed when any key changes. */
    final Object remember(Object[] keys, kotlin.jvm.functions.Function0 factory) {
        boolean changed = false;
        for (Object k : keys) {
            changed |= changed(k);
        }
        Object v = rememberedValue();
        if (changed || v == ComposerState.EMPTY) {
            v = factory.invoke();
            updateRememberedValue(v);
        }
        return v;
    }

    /** Runs a composable body inside a group of its own. */
    final void group(Object key, Runnable body) {
        open(key, false);
        try {
            body.run();
        } finally {
            close();
        }
    }

    final List<View> childrenOf(ViewGroup g) {
        ArrayList<View> r = new ArrayList<>();
        for (int i = 0; i < g.getChildCount(); i++) {
            r.add(g.getChildAt(i));
        }
        return r;
    }
}
