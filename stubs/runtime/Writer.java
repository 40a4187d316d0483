// Stand-in for the composition runtime's composer: it composes into the views of a root ViewGroup.
package runtime;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import callbacks.TwoArgFunction;
import java.util.ArrayList;
import java.util.List;
import node.NodeFactory;
import node.NodeSetter;

/**
 * Keeps the composition as a tree of groups, each with its key, its remembered slots, its child
 * groups and, for a node group, its view. A later pass reads back what the first stored; a group
 * whose key differs at its place is replaced, and groups a pass no longer visits are removed with
 * their views. Invalidated restart scopes rerun on the main looper through their blocks.
 */
public final class Writer {
    private static final int NODE_KEY = 125;
    private static final int DEFAULTS_KEY = -127;

    /** The writer whose pass is running, so that state reads find the scope being composed. */
    static Writer composing;

    static final class Group {
        final int key;
        final Group parent;
        final int keyHash;
        final List<Object> slots = new ArrayList<>();
        final List<Group> children = new ArrayList<>();
        int slotCursor;
        int childCursor;
        boolean inserting = true;
        View node;
        RestartScope scope;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
            this.keyHash = parent == null ? 0 : Integer.rotateLeft(parent.keyHash, 3) ^ key;
        }
    }

    public int compoundKeyHash;
    public boolean inserting;
    private final Group root = new Group(0, null);
    private final LocalValueMap locals;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Group current = root;
    private boolean recomposePending;

    public Writer(ViewGroup rootView, LocalValueMap locals) {
        this.locals = locals;
        root.node = rootView;
    }

    /** Composes content into the root view; a later call recomposes it in place. */
    public void compose(TwoArgFunction content) {
        run(() -> {
            root.slotCursor = 0;
            root.childCursor = 0;
            moveTo(root);
            content.invoke(this, 0);
            trim(root);
            root.inserting = false;
        });
    }

    /** Reruns every invalid restart scope through its block, the outer ones first. */
    public void recompose() {
        recomposePending = false;
        run(() -> rerunInvalid(root));
    }

    private void run(Runnable pass) {
        Writer outer = composing;
        composing = this;
        try {
            pass.run();
        } finally {
            composing = outer;
        }
        placeChildren((ViewGroup) root.node, root);
    }

    private void rerunInvalid(Group parent) {
        for (int i = 0; i < parent.children.size(); i++) {
            Group group = parent.children.get(i);
            if (group.scope != null && group.scope.invalid && group.scope.block != null) {
                parent.childCursor = i;
                moveTo(parent);
                group.scope.block.invoke(this, 1);
            } else {
                rerunInvalid(group);
            }
        }
    }

    void invalidate(RestartScope scope) {
        scope.invalid = true;
        if (!recomposePending) {
            recomposePending = true;
            handler.post(this::recompose);
        }
    }

    RestartScope currentScope() {
        for (Group group = current; group != null; group = group.parent) {
            if (group.scope != null) {
                return group.scope;
            }
        }
        return null;
    }

    private void moveTo(Group group) {
        current = group;
        inserting = group.inserting;
        compoundKeyHash = group.keyHash;
    }

    private void startGroup(int key) {
        Group parent = current;
        Group group = parent.childCursor < parent.children.size() ? parent.children.get(parent.childCursor) : null;
        if (group == null || group.key != key) {
            if (group != null) {
                parent.children.remove(parent.childCursor);
            }
            group = new Group(key, parent);
            parent.children.add(parent.childCursor, group);
        }
        parent.childCursor++;
        group.slotCursor = 0;
        group.childCursor = 0;
        moveTo(group);
    }

    private static void trim(Group group) {
        group.children.subList(group.childCursor, group.children.size()).clear();
        group.slots.subList(group.slotCursor, group.slots.size()).clear();
    }

    public void end(boolean isNode) {
        Group group = current;
        trim(group);
        group.inserting = false;
        moveTo(group.parent);
    }

    public void startRestartGroup(int key) {
        startGroup(key);
        if (current.scope == null) {
            current.scope = new RestartScope(this);
        }
    }

    public RestartScope endRestartGroup() {
        RestartScope scope = current.scope;
        scope.invalid = false;
        end(false);
        return scope;
    }

    public void startReplaceableGroup(int key) {
        startGroup(key);
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public void startDefaults() {
        startGroup(DEFAULTS_KEY);
    }

    public void endDefaults() {
        end(false);
    }

    /** Defaults depend only on the locals, which stay the same for the writer's life. */
    public boolean isDefaultsInvalid() {
        return false;
    }

    public boolean isSkipping() {
        RestartScope scope = currentScope();
        return !inserting && scope != null && !scope.invalid;
    }

    public void skipToGroupEnd() {
        current.slotCursor = current.slots.size();
        current.childCursor = current.children.size();
    }

    public Object rememberedValue() {
        Group group = current;
        if (group.inserting) {
            return SlotMarkers.empty;
        }
        if (group.slotCursor == group.slots.size()) {
            group.slots.add(SlotMarkers.empty);
        }
        return group.slots.get(group.slotCursor++);
    }

    /** Writes the slot just read, or a new slot while inserting. */
    public void updateRememberedValue(Object value) {
        Group group = current;
        if (group.inserting) {
            group.slots.add(value);
            group.slotCursor++;
        } else {
            group.slots.set(group.slotCursor - 1, value);
        }
    }

    public boolean changed(Object value) {
        if (java.util.Objects.equals(rememberedValue(), value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changedInstance(Object value) {
        if (rememberedValue() == value) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changedFlag(boolean value) {
        return changed(value);
    }

    public LocalValueMap currentLocals() {
        return locals;
    }

    public void startReusableNode() {
        startGroup(NODE_KEY);
    }

    public void createNode(NodeFactory factory) {
        current.node = factory.create(root.node.getContext());
    }

    /** The node made on the first pass stays on its group, where apply finds it: nothing to move. */
    public void useNode() {
    }

    public void apply(Object value, NodeSetter setter) {
        setter.set(current.node, value);
    }

    /** Gives a node view the views of its nearest node groups, in composition order. */
    private static void placeChildren(ViewGroup parent, Group group) {
        List<View> views = new ArrayList<>();
        collectNodes(group, views);
        boolean same = views.size() == parent.getChildCount();
        for (int i = 0; same && i < views.size(); i++) {
            same = parent.getChildAt(i) == views.get(i);
        }
        if (!same) {
            parent.removeAllViews();
            for (View view : views) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                parent.addView(view);
            }
        }
    }

    private static void collectNodes(Group group, List<View> views) {
        for (Group child : group.children) {
            if (child.node == null) {
                collectNodes(child, views);
                continue;
            }
            views.add(child.node);
            if (child.node instanceof ViewGroup) {
                placeChildren((ViewGroup) child.node, child);
            }
        }
    }
}
