/*
 * Turns each MotionEvent into one Frame per pointer by matching pointer ids against the frames
 * kept from the previous event. It then keeps only the pointers still present for the next call.
 * Events must be fed in order, because each exchange replaces the stored state. The response-cache
 * methods report no length and throw on every read, and connection always hands back the same
 * failure tracker.
 */
package com.android.launcher3;

import android.view.MotionEvent;
import java.io.IOException;

/**
 * Keeps the pointers' last state and turns each motion event into frames against it. It has no
 * HTTP codec: as a response cache it has no body and fails the reads.
 */
public class ConnectionStore implements ResponseCache {
    /** The pointers still down or hovering, as their last Frames. */
    public Object pointers;
    private final FailureTracker failureTracker = new FailureTracker();

    public ConnectionStore(int capacity) {
        pointers = new Connection(capacity);
    }

    /** One frame per pointer of the event, in the host's coordinates, diffed against the last. */
    public ExchangeResult exchange(MotionEvent input, ShortcutSource host) {
        Connection previous = (Connection) pointers;
        // frames gets every pointer of this event. next keeps only those that stay down or
        // hovering, and it becomes the stored state.
        Connection frames = new Connection(input.getPointerCount());
        Connection next = new Connection(input.getPointerCount());
        int action = input.getActionMasked();
        for (int i = 0; i < input.getPointerCount(); i++) {
            long key = input.getPointerId(i);
            // On ACTION_UP or CANCEL every pointer counts as up. On POINTER_UP only the pointer at
            // the action index does.
            boolean up = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                    || (action == MotionEvent.ACTION_POINTER_UP && i == input.getActionIndex());
            boolean hover = action == MotionEvent.ACTION_HOVER_ENTER
                    || action == MotionEvent.ACTION_HOVER_MOVE
                    || action == MotionEvent.ACTION_HOVER_EXIT;
            // The position is the event's x and y for this pointer, packed into one long.
            long position = FrameUtil.pack(input.getX(i), input.getY(i));
            Frame last = null;
            // A linear scan by id; if ids repeat, the later frame wins. A pointer new to this
            // event has no last frame, so its previous position equals its current one and it
            // shows no movement.
            for (Object o : previous) {
                if (((Frame) o).id == key) {
                    last = (Frame) o;
                }
            }
            // Only fingers get type 1; stylus, mouse, eraser and unknown tools all get 2.
            int type = input.getToolType(i) == MotionEvent.TOOL_TYPE_FINGER ? 1 : 2;
            // Pressed only while neither lifting nor hovering. The previous pressed state comes
            // from the last frame, or is false for a new pointer.
            Frame frame = new Frame(key, position, last == null ? position : last.position,
                    !up && !hover, last != null && last.pressed, type);
            frames.add(frame);
            // Hover enter and move keep their pointer for the next event; hover exit drops it, as
            // lifting does.
            if (!up && action != MotionEvent.ACTION_HOVER_EXIT) {
                next.add(frame);
            }
        }
        pointers = next;
        // fresh is true when nothing was kept from the previous event, for example on the first
        // down after every pointer lifted.
        return new ExchangeResult(frames, previous.isEmpty());
    }

    @Override
    public long contentLength(HttpStatus status) {
        // -1 reports an unknown length.
        return -1;
    }

    @Override
    public BodySource source(HttpStatus status) throws IOException {
        throw new IOException("no HTTP codec on a pointer store");
    }

    @Override
    public Reply nextResponse(boolean expectContinue) throws IOException {
        throw new IOException("no HTTP codec on a pointer store");
    }

    @Override
    public FailureTracker connection() {
        return failureTracker;
    }
}
