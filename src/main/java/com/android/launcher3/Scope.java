/*
 * Keeps a tree of groups, each a list of slots and child groups matched by key and position, so
 * each pass reads back what the previous pass stored at the same spot. Open and close calls must
 * pair up, and slot reads must run in the same order on every pass, because cursors in a stack of
 * frames decide which slot or child comes next. State reads register the open restart groups
 * through the static active scope, and recompose() later re-runs only the groups marked invalid,
 * through their restart handles.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * The composer: a table of groups whose slots are stored and read back by position in call order,
 * the change checks that compare arguments against those slots, skipping, defaults, provided
 * locals and restart handles. A pass runs from the top after {@link #reset()};
 * {@link #recompose()} re-runs the groups that a state write invalidated.
 */
public class Scope implements ComposerHandle {
    /** The scope whose pass is running; state reads record its open restart groups. */
    static Scope active;

    /** A group: its key, its slots and child groups in call order, and its restart handle. */
    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        /**
         * recompose() calls this handle's restartAction, so an invalid group needs one set.
         */
        RestartHandle handle;
        /**
         * This class only clears the mark, in beginGroup. recompose() re-runs groups that carry
         * it.
         */
        boolean invalid;

        Group(int key) {
            this.key = key;
        }
    }

    /**
     * Tracks one open group during a pass: cursors into the group's slots and children, plus flags
     * that decide skipping and truncation.
     */
    private static final class Frame {
        final Group group;
        /**
         * True when open() created the group in this pass, so there are no stored slots to reuse
         * and canSkip() is false.
         */
        final boolean inserting;
        final boolean restart;
        /**
         * For a restart group, this is the invalid mark it had when opened. A plain group copies
         * its parent's value, so it cannot skip inside an invalidated restart group.
         */
        boolean wasInvalid;
        boolean skipped;
        /**
         * Index of the next slot to read. child is the next child to match, and endGroup drops
         * everything at or past both.
         */
        int slot;
        int child;

        Frame(Group group, boolean inserting, boolean restart) {
            this.group = group;
            this.inserting = inserting;
            this.restart = restart;
        }
    }

    /** A node written by {@link #emit}; it lives in a slot, so it stays while its group stays. */
    private static final class Emitted {
        /**
         * The wrapper lets collect() tell output nodes apart from remembered values in the same
         * slot list.
         */
        final Object node;

        Emitted(Object node) {
            this.node = node;
        }
    }

    /**
     * The root has key 0, and reset() reuses it, so the table survives across passes.
     */
    private final Group root = new Group(0);
    private final ArrayDeque<Frame> stack = new ArrayDeque<>();
    /**
     * Local values are stored by key and shared by every group. A later provide() for the same key
     * replaces the earlier value.
     */
    private final HashMap<Object, Object> provided = new HashMap<>();

    public Scope() {
        // Pushing the root frame here makes a scope usable as soon as it is built.
        reset();
    }

    /** A scope that provides the context's configuration and density. */
    public Scope(Context context) {
        this();
        Resources resources = context.getResources();
        provide(AndroidCompositionLocals_androidKt.getLocalConfiguration(), resources.getConfiguration());
        // Density is wrapped in ScreenDensity, whose equals compares the float, so change checks
        // treat an equal density as unchanged.
        provide(DensityLocals.CURRENT, new ScreenDensity(resources.getDisplayMetrics().density));
    }

    /** Starts a new pass over the same table. */
    public final void reset() {
        // Only the frames are discarded. The group tree stays so this pass can match and reuse it.
        stack.clear();
        stack.push(new Frame(root, false, false));
        // Set so that state reads during this pass register with this scope.
        active = this;
    }

    /** Provides a value for a local key. */
    public final void provide(Object key, Object value) {
        provided.put(key, value);
    }

    /** Opens a restart group: it remembers whether it was invalid and clears the mark. */
    public final void beginGroup(int key) {
        open(key, true);
    }

    @Override
    public final void startGroup(int key) {
        open(key, false);
    }

    private void open(int key, boolean restart) {
        Frame parent = stack.peek();
        ArrayList<Group> children = parent.group.children;
        Group group;
        boolean inserting = false;
        // A child is reused only if it sits at the cursor with the same key; otherwise a new group
        // is inserted there. For example, with children [A(1), B(2)] and a pass that opens key 2
        // first, key 1 does not match, so a new group goes in at 0, giving [new, A, B]. If the
        // parent then closes, A and B are dropped with their slots.
        if (parent.child < children.size() && children.get(parent.child).key == key) {
            group = children.get(parent.child);
        } else {
            group = new Group(key);
            children.add(parent.child, group);
            inserting = true;
        }
        parent.child++;
        Frame frame = new Frame(group, inserting, restart);
        frame.wasInvalid = restart ? group.invalid : parent.wasInvalid;
        if (restart) {
            // Clearing the mark now keeps recompose() from running this group again until it is
            // marked once more.
            group.invalid = false;
        }
        stack.push(frame);
    }

    /**
     * Closes the current group, dropping the slots and children this pass did not reach, and
     * returns its restart handle, or null for a restart group that this pass skipped.
     */
    public final RestartHandle endGroup() {
        Frame frame = stack.pop();
        Group group = frame.group;
        // Anything this pass did not read or open is removed, so a branch not taken loses its
        // state. skipRest() moves the cursors to the end so that everything is kept.
        group.slots.subList(frame.slot, group.slots.size()).clear();
        group.children.subList(frame.child, group.children.size()).clear();
        // A restart group that skipped returns null, so no handle is handed out for a group that
        // did not run.
        if (frame.restart && frame.skipped) {
            return null;
        }
        if (group.handle == null) {
            group.handle = new RestartHandle();
        }
        return group.handle;
    }

    @Override
    public final void endGroup(boolean ignored) {
        endGroup();
    }

    /** Reads the next slot; past the end it appends and returns {@link Composers#Empty}. */
    @Override
    public final Object nextSlot() {
        Frame frame = stack.peek();
        ArrayList<Object> slots = frame.group.slots;
        // A new group, or one that grows in this pass, starts each new slot as Empty. For example,
        // on a fresh group the first read appends Empty at 0, returns it and moves the cursor to
        // 1.
        if (frame.slot == slots.size()) {
            slots.add(Composers.Empty);
        }
        return slots.get(frame.slot++);
    }

    /** Overwrites the slot just read. */
    @Override
    public final void updateValue(Object value) {
        Frame frame = stack.peek();
        // slot - 1 is the slot the last nextSlot() returned, so this call must directly follow a
        // read in the same group.
        frame.group.slots.set(frame.slot - 1, value);
    }

    public final Object getStoredValue() {
        return nextSlot();
    }

    public final void storeValue(Object value) {
        updateValue(value);
    }

    /**
     * Uses up one slot whether or not the value changed. In a new group the slot holds Empty, so
     * the first check reports a change and stores the value.
     */
    public final boolean isValueChanged(Object value) {
        if (Objects.equals(nextSlot(), value)) {
            return false;
        }
        updateValue(value);
        return true;
    }

    /**
     * Works like isValueChanged but compares by identity, so an equal but distinct object counts
     * as changed.
     */
    public final boolean isInstanceChanged(Object value) {
        if (nextSlot() == value) {
            return false;
        }
        updateValue(value);
        return true;
    }

    public final boolean isBooleanChanged(boolean value) {
        // The boolean is boxed and compared with equals, so true against a stored true counts as
        // unchanged.
        return isValueChanged(value);
    }

    /** A group can keep its last output when it is neither new nor invalidated. */
    public final boolean canSkip() {
        Frame frame = stack.peek();
        return !frame.inserting && !frame.wasInvalid;
    }

    /** Keeps the rest of the current group as it is. */
    public final void skipRest() {
        Frame frame = stack.peek();
        // The cursors jump to the end so endGroup() truncates nothing and the previous output
        // stays.
        frame.slot = frame.group.slots.size();
        frame.child = frame.group.children.size();
        frame.skipped = true;
    }

    public final void beginDefaults() {
        // Defaults live in a plain group with a fixed key. beginDefaults and finishDefaults must
        // be called as a pair.
        startGroup(-127);
    }

    public final boolean areDefaultsInvalid() {
        return false;
    }

    public final void finishDefaults() {
        endGroup();
    }

    /** The provided value of a local key, else the key's default. */
    @Override
    public final Object consume(Object key) {
        // containsKey lets a provided null win over the default. A key that was never provided
        // must be a LocalKey, or the cast fails.
        return provided.containsKey(key) ? provided.get(key) : ((LocalKey) key).defaultValue();
    }

    public final Object readLocal(Object key) {
        return consume(key);
    }

    /** Writes an output node into the current group. */
    public final void emit(Object node) {
        nextSlot();
        // The slot is overwritten on every pass with a fresh wrapper, whatever it held before.
        updateValue(new Emitted(node));
    }

    /** The output nodes now in the table, in call order. */
    public final List<Object> emitted() {
        ArrayList<Object> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /**
     * Depth first: a group's own nodes come before any of its children's, in slot order.
     */
    private static void collect(Group group, List<Object> out) {
        for (Object slot : group.slots) {
            if (slot instanceof Emitted) {
                out.add(((Emitted) slot).node);
            }
        }
        for (Group child : group.children) {
            collect(child, out);
        }
    }

    /** Re-runs each invalid group through its restart action, outermost first. */
    public final void recompose() {
        // active is set as in reset(), so state reads during re-runs register with this scope.
        active = this;
        recompose(root);
    }

    private void recompose(Group parent) {
        // The children of an invalid group are not walked, because re-running the group runs them
        // too.
        for (int i = 0; i < parent.children.size(); i++) {
            Group group = parent.children.get(i);
            if (group.invalid) {
                // A frame on the parent with its child cursor at i lets the action's beginGroup
                // match this same group by key, as in a normal pass.
                Frame frame = new Frame(parent, false, false);
                frame.child = i;
                stack.push(frame);
                // Called with 1 as force. The action reopens the group, and that clears its
                // invalid mark.
                group.handle.restartAction.invoke(this, 1);
                // The frame is popped directly, not through endGroup, so the parent's slots and
                // other children stay untouched.
                stack.pop();
            } else {
                recompose(group);
            }
        }
    }

    /** Adds the open restart groups to a state's readers. */
    final void recordRead(Set<Group> readers) {
        // Every open restart frame is added, not just the innermost, so a write to that state can
        // invalidate the enclosing restart groups too.
        for (Frame frame : stack) {
            if (frame.restart) {
                readers.add(frame.group);
            }
        }
    }
}
