/*
 * Serves as a shared holder whose four untyped fields each method casts to a different type, so
 * which methods work depends on the constructor used. With the Dispatcher constructor, drain turns
 * a motion event into pointer frames, stores hit paths for frames going down in the state queue
 * and reports dispatch and consumed movement, while cancel and releaseConnection clear that queue.
 * The HTTP methods read responses through a ResponseCache store and send any IOException to
 * recordFailure. With the Callback2 constructor, onEvent keeps a list of interaction events and
 * launches alpha animations whose value drawChild reads when painting.
 */
package com.android.launcher3;

import java.io.IOException;
import java.util.ArrayList;

public final class ConnectionCall {
  /**
   * Acts as the re-entrancy flag for drain, makes cancel do nothing, turns on clipping in
   * drawChild, and is set by recordFailure.
   */
  public boolean executed;
  public Object client;
  public Object state;
  public Object store;
  public Object lastEvent;

  /**
   * Sets up input dispatch: state is a StateQueue over the dispatcher's pool, store is a
   * ConnectionStore created with 24, and lastEvent is the PendingList that drain reuses for hit
   * results.
   */
  public ConnectionCall(Dispatcher client) {
    this.client = client;
    state = new StateQueue(client.config.pool);
    store = new ConnectionStore(24);
    lastEvent = new PendingList();
  }

  /**
   * Wraps the cached source in a BodyWrapper that holds this call and the content length, then
   * buffers it. An IOException from any step is recorded and rethrown unchanged.
   */
  public ResponseBody buildResponse(HttpStatus status) throws IOException {
    ResponseCache cache = (ResponseCache) store;
    try {
      String contentType = HttpStatus.header(status, "Content-Type");
      long contentLength = cache.contentLength(status);
      BodySource rawSource = cache.source(status);
      BodyWrapper wrapper = new BodyWrapper(this, rawSource, contentLength);
      ResponseBody body =
          new ResponseBody(contentType, contentLength, SourceBuffers.buffer(wrapper), 0);
      return body;
    } catch (IOException e) {
      ArgChecks.checkNotNull((CallTracker) client, "call");
      recordFailure(e);
      throw e;
    }
  }

  /**
   * Records any failure first, then passes the flags to the tracker, whose finish takes
   * responseDone before requestDone, the reverse of this method's parameter order.
   */
  public IOException messageDone(
      boolean requestDone, boolean responseDone, IOException e) {
    if (e != null) {
      recordFailure(e);
    }
    CallTracker callTracker = (CallTracker) client;
    if (responseDone) {
      if (e != null) {
        ArgChecks.checkNotNull(callTracker, "call");
      } else {
        ArgChecks.checkNotNull(callTracker, "call");
      }
    }
    if (requestDone) {
      if (e != null) {
        ArgChecks.checkNotNull(callTracker, "call");
      } else {
        ArgChecks.checkNotNull(callTracker, "call");
      }
    }
    return callTracker.finish(this, responseDone, requestDone, e);
  }

  /**
   * Skipped while executed is set, so it does nothing during a drain. Otherwise it clears the
   * pointer list, closes each slot in order and then releases the slots.
   */
  public void cancel() {
    if (executed) {
      return;
    }
    ((Connection) ((ConnectionStore) store).pointers).clear();
    StateQueue stateQueue = (StateQueue) this.state;
    Slots slots = ((Guard) stateQueue.guard).slots;
    int length = slots.size;
    // The guard keeps the do-while from reading elements[0] when there are no slots.
    if (length > 0) {
      Object[] elements = slots.elements;
      int i = 0;
      do {
        ((SlotItem) elements[i]).close();
        i++;
      } while (i < length);
    }
    ((Guard) stateQueue.guard).slots.release();
  }

  public void releaseConnection() {
    ((Guard) ((StateQueue) state).guard).slots.release();
  }

  /**
   * Add events append to the list and remove events drop their origin. Any other event type
   * returns with nothing changed. An animation launches only when the list's first element differs
   * from lastEvent.
   */
  public void onEvent(Event event, LaunchScope coroutineScope) {
    boolean isAddEvent = event instanceof AddEvent;
    ArrayList events = (ArrayList) store;
    if (isAddEvent) {
      events.add(event);
    } else if (event instanceof RemoveEvent) {
      events.remove(((RemoveEvent) event).origin);
    } else if (event instanceof AddEventB) {
      events.add(event);
    } else if (event instanceof RemoveEventB) {
      events.remove(((RemoveEventB) event).origin);
    } else if (event instanceof AddEventC) {
      events.add(event);
    } else if (event instanceof RemoveEventC) {
      events.remove(((RemoveEventC) event).origin);
    } else if (event instanceof RemoveEventD) {
      events.remove(((RemoveEventD) event).origin);
    } else {
      return;
    }
    Event current = (Event) ListSorter.first(events);
    if (!ArgChecks.same(lastEvent, current)) {
      if (current != null) {
        float targetAlpha = 0.0f;
        // The target alpha follows the incoming event, so remove events leave it at zero.
        InitialVelocity alphas = (InitialVelocity) ((Callback2) client).invoke();
        if (isAddEvent) {
          targetAlpha = alphas.hoveredAlpha;
        } else {
          if (event instanceof AddEventB) {
            targetAlpha = alphas.focusedAlpha;
          } else {
            if (event instanceof AddEventC) {
              targetAlpha = alphas.draggedAlpha;
            }
          }
        }
        // The enter spec follows the current first event rather than the incoming one: the default
        // for AddEvent, a 45 standard-easing spec for AddEventB or AddEventC. For example, a
        // RemoveEvent that leaves an earlier AddEventB first launches ReleaseTask with alpha 0 and
        // the 45 spec.
        AnimSpec animSpec = Specs.DEFAULT;
        if (!(current instanceof AddEvent)) {
          if (current instanceof AddEventB) {
            animSpec = new AnimSpec(45, Easing.STANDARD, 2);
          } else if (current instanceof AddEventC) {
            animSpec = new AnimSpec(45, Easing.STANDARD, 2);
          }
        }
        ScopeLauncher.launch(
            coroutineScope, null, null, new ReleaseTask(this, targetAlpha, animSpec, null), 3);
      } else {
        // With no current event, only a previous AddEventC that is neither AddEvent nor AddEventB
        // gets the 150 exit spec. All others use the default.
        Event previous = (Event) lastEvent;
        AnimSpec exitSpec = Specs.DEFAULT;
        if (!(previous instanceof AddEvent) && !(previous instanceof AddEventB)
            && previous instanceof AddEventC) {
          exitSpec = new AnimSpec(150, Easing.STANDARD, 2);
        }
        ScopeLauncher.launch(
            coroutineScope, null, null, new AnimateTask(this, exitSpec, null), 3);
      }
      // Changes only when the first event changes, so events that leave the same first event
      // launch nothing.
      lastEvent = current;
    }
  }

  /**
   * Marks a non-null reply as owned by this call and passes null through. Failures are recorded,
   * then rethrown.
   */
  public Reply nextResponse(boolean wantsEventStream) throws IOException {
    try {
      Reply reply = ((ResponseCache) store).nextResponse(wantsEventStream);
      if (reply != null) {
        reply.owner = this;
      }
      return reply;
    } catch (IOException e) {
      ArgChecks.checkNotNull((CallTracker) client, "call");
      recordFailure(e);
      throw e;
    }
  }

  /**
   * The negated test also skips drawing when the alpha is NaN.
   */
  public void drawChild(DrawState drawState, float radius, long color) {
    float alpha = ((FloatState) state).getValue();
    if (!(alpha > 0.0f)) {
      return;
    }
    long modulatedColor = ColorValues.copy(color, alpha, 0.0f, 0.0f, 0.0f, 14);
    // When executed is set, drawing is clipped to the bounds inside the layer's lock section. The
    // saved size goes to DrawOps.restore in finally, even if drawing throws.
    if (executed) {
      float totalWidth = Dimens.width(drawState.getBounds());
      float totalHeight = Dimens.height(drawState.getBounds());
      DrawLayer layer = drawState.painter.layer;
      long previousSize = layer.getSize();
      layer.getLock().begin();
      try {
        ((ClipTransform) layer.transform).clip(0.0f, 0.0f, totalWidth, totalHeight, 1);
        DrawOps.draw(drawState, modulatedColor, radius, 0L, null, 124);
      } finally {
        DrawOps.restore(previousSize, layer);
      }
    } else {
      DrawOps.draw(drawState, modulatedColor, radius, 0L, null, 124);
    }
  }

  /**
   * Returns 0 if a drain is already running. executed is held for the duration and always cleared
   * in finally. pendingList is the same object as lastEvent, so dispatch fills it and it is
   * cleared after each hit path is added.
   */
  public int drain(android.view.MotionEvent event, ShortcutSource host, boolean inBounds) {
    PendingList pendingList = (PendingList) this.lastEvent;
    if (this.executed) {
      return 0;
    }
    try {
      boolean movementConsumed = true;
      this.executed = true;
      // All three loops below reuse the frame count taken from this exchange.
      ExchangeResult exchangeResult = ((ConnectionStore) this.store).exchange(event, host);
      Connection frames = (Connection) exchangeResult.frames;
      boolean isHover = true;

      // If any pointer is pressed now or before, only frames of pointers going down are
      // dispatched below.
      int size = frames.size();
      int i = 0;
      while (i < size) {
        Frame frame = (Frame) frames.get(i);
        if (frame.pressed || frame.previousPressed) {
          isHover = false;
          break;
        }
        i++;
      }
      int j = 0;
      while (j < size) {
        StateQueue stateQueue = (StateQueue) this.state;
        Frame frame = (Frame) frames.get(j);
        // Example: frame A goes down now and frame B was held from earlier, so isHover is false
        // and only A is dispatched, with its hits becoming A's hit path.
        if (isHover || FrameUtil.changedToDown(frame)) {
          boolean isTouch = Flags.hasBit(frame.type, 1);
          ((Dispatcher) this.client)
              .dispatch(frame.position, (PendingList) this.lastEvent, isTouch, true);
          if (!pendingList.isEmpty()) {
            stateQueue.addHitPath(frame.id, pendingList, FrameUtil.changedToDown(frame));
            pendingList.clear();
          }
        }
        j++;
      }
      StateQueue stateQueue = (StateQueue) this.state;
      ((Guard) stateQueue.guard).removeDetached();
      boolean dispatched = stateQueue.dispatchChanges(exchangeResult, inBounds);
      // A fresh exchange never reports consumed movement; otherwise it needs a frame that has a
      // nonzero position change and is consumed.
      if (!exchangeResult.fresh) {
        boolean found = false;
        int k = 0;
        while (true) {
          if (k >= size) {
            break;
          } else if (!LongHolder.isEqual(FrameUtil.positionChange((Frame) frames.get(k), true),
              0L) && ((Frame) frames.get(k)).isConsumed()) {
            found = true;
            break;
          } else {
            k++;
          }
        }
        if (!found) {
          movementConsumed = false;
        }
      } else {
        movementConsumed = false;
      }
      // ResultCodes.combine packs both flags into the returned int, unlike the early 0 for a
      // nested call.
      return ResultCodes.combine(dispatched, movementConsumed);
    } finally {
      this.executed = false;
    }
  }

  /**
   * Counters change under the connection's lock. Error code 8 stops only from its second
   * occurrence, and error code 9 is spared only when the call was canceled. Other errors stop when
   * there is no HTTP/2 connection or the connection shut down, and they are reported only before
   * any success.
   */
  public void recordFailure(IOException e) {
    // Setting executed here also makes a later cancel do nothing.
    this.executed = true;
    FailureHandler failureHandler = (FailureHandler) this.state;
    failureHandler.trackFailure(e);
    FailureTracker connection = ((ResponseCache) this.store).connection();
    CallTracker callTracker = (CallTracker) this.client;
    synchronized (connection) {
      ArgChecks.checkNotNull(callTracker, "call");
      if (e instanceof HttpException) {
        if (((HttpException) e).errorCode == 8) {
          connection.refusedStreamCount++;
          // Example: the first code 8 leaves refusedStreamCount at 1 and the connection usable.
          // The second raises it to 2 and sets noNewExchanges.
          if (connection.refusedStreamCount > 1) {
            connection.noNewExchanges = true;
            connection.routeFailureCount++;
          }
        } else if (((HttpException) e).errorCode != 9 || !callTracker.canceled) {
          connection.noNewExchanges = true;
          connection.routeFailureCount++;
        }
      } else if (connection.http2Connection == null || e instanceof RetryableException) {
        connection.noNewExchanges = true;
        // A route failure is reported and counted only when the connection has never succeeded,
        // but noNewExchanges is set either way.
        if (connection.successCount == 0) {
          FailureTracker.report(callTracker.failedRoutes, connection.route, e);
          connection.routeFailureCount++;
        }
      }
    }
  }

  /**
   * Sets up animation: state is a float state starting at 0, so drawChild skips drawing while it
   * stays at zero. store is the event list that onEvent edits, and lastEvent starts null.
   */
  public ConnectionCall(Callback2 alphas, boolean executed) {
    this.executed = executed;
    this.client = alphas;
    this.state = StateFactory.create(0.0f);
    this.store = new ArrayList<>();
  }

  /**
   * Leaves every reference null and executed false.
   */
  public ConnectionCall() {}

}
