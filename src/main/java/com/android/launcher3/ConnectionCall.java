package com.android.launcher3;

import java.io.IOException;
import java.util.ArrayList;

public final class ConnectionCall {
  public boolean executed;
  public Object client;
  public Object accountRequest;
  public Object animSteps;
  public Object lastEvent;

  /**
   * Fields built here suit buildResponse, nextResponse, drain and cancel, which cast them to the
   * response and queue types.
   */
  public ConnectionCall(Dispatcher client) {
    this.client = client;
    accountRequest = new StateQueue((StatePool) client.config.pool);
    animSteps = new ConnectionStore(24);
    lastEvent = new PendingList();
  }

  public ResponseBody buildResponse(HttpStatus status) throws IOException {
    ResponseCache cache = (ResponseCache) animSteps;
    try {
      // Keeps the IOException handler below reachable for the compiler.
      if (false) {
        throw (IOException) null;
      }
      String contentType = HttpStatus.header(status, "Content-Type");
      long contentLength = cache.contentLength(status);
      BodySource rawSource = cache.source(status);
      BodyWrapper wrapper = new BodyWrapper(this, rawSource, contentLength);
      ResponseBody body =
          new ResponseBody(contentType, contentLength, SourceBuffers.buffer(wrapper), 0);
      return body;
    } catch (IOException e) {
      ArgChecks.captureStack((CallTracker) client, "call");
      recordFailure(e);
      throw e;
    }
  }

  /**
   * Records the failure before finishing, so finish sees the updated failure state; its return
   * value is passed through unchanged.
   */
  public IOException messageDone(
      boolean requestDone, boolean responseDone, IOException connectionReader) {
    if (connectionReader != null) {
      recordFailure(connectionReader);
    }
    CallTracker callTracker = (CallTracker) client;
    if (responseDone) {
      if (connectionReader != null) {
        ArgChecks.captureStack(callTracker, "call");
      } else {
        ArgChecks.captureStack(callTracker, "call");
      }
    }
    if (requestDone) {
      if (connectionReader != null) {
        ArgChecks.captureStack(callTracker, "call");
      } else {
        ArgChecks.captureStack(callTracker, "call");
      }
    }
    return callTracker.finish(this, responseDone, requestDone, connectionReader);
  }

  /**
   * Does nothing while a drain is in progress or after a failure has been recorded. Closes each
   * slot before releasing them; the size check keeps the do-while from touching an empty array.
   */
  public void cancel() {
    if (executed) {
      return;
    }
    ((Connection) ((ConnectionStore) animSteps).connection).releaseConnection();
    StateQueue accountRequest = (StateQueue) this.accountRequest;
    Slots slots = ((Guard) accountRequest.guard).slots;
    int length = slots.size;
    if (length > 0) {
      Object[] elements = slots.elements;
      int i = 0;
      do {
        ((SlotItem) elements[i]).close();
        i++;
      } while (i < length);
    }
    ((Guard) accountRequest.guard).slots.release();
  }

  public void releaseConnection() {
    ((Guard) ((StateQueue) accountRequest).guard).slots.release();
  }

  /**
   * Add events join the list and remove events take out their origin; unknown events return
   * without touching the list. A task is launched only when the list's first entry changes.
   */
  public void onEvent(Event event, LaunchScope coroutineScope) {
    boolean result2 = event instanceof AddEvent;
    ArrayList arrayList = (ArrayList) animSteps;
    if (result2) {
      arrayList.add(event);
    } else if (event instanceof RemoveEvent) {
      arrayList.remove(((RemoveEvent) event).origin);
    } else if (event instanceof AddEventB) {
      arrayList.add(event);
    } else if (event instanceof RemoveEventB) {
      arrayList.remove(((RemoveEventB) event).origin);
    } else if (event instanceof AddEventC) {
      arrayList.add(event);
    } else if (event instanceof RemoveEventC) {
      arrayList.remove(((RemoveEventC) event).origin);
    } else if (event instanceof RemoveEventD) {
      arrayList.remove(((RemoveEventD) event).origin);
    } else {
      return;
    }
    Event event2 = (Event) ListSorter.first(arrayList);
    if (!ArgChecks.same((Event) lastEvent, event2)) {
      if (event2 != null) {
        float f = 0.0f;
        // The duration follows the incoming event, so remove events leave it at zero.
        InitialVelocity initialVelocity =
            (InitialVelocity) ((Callback2) (FingerprintEntry) client).durations();
        if (result2) {
          f = initialVelocity.fastDuration;
        } else {
          if (event instanceof AddEventB) {
            f = initialVelocity.normalDuration;
          } else {
            if (event instanceof AddEventC) {
              f = initialVelocity.slowDuration;
            }
          }
        }
        AnimSpec animSpec = Specs.DEFAULT;
        if (!(event2 instanceof AddEvent)) {
          if (event2 instanceof AddEventB) {
            animSpec = new AnimSpec(45, Easing.STANDARD, 2);
          } else if (event2 instanceof AddEventC) {
            animSpec = new AnimSpec(45, Easing.STANDARD, 2);
          }
        }
        ScopeLauncher.launch(
            coroutineScope, null, null, new ReleaseTask(this, f, animSpec, null), 3);
      } else {
        // The list is empty here, so the exit animation is chosen from the last shown event.
        Event previous = (Event) lastEvent;
        AnimSpec animSpec2 = Specs.DEFAULT;
        if (!(previous instanceof AddEvent) && !(previous instanceof AddEventB)
            && previous instanceof AddEventC) {
          animSpec2 = new AnimSpec(150, Easing.STANDARD, 2);
        }
        ScopeLauncher.launch(
            coroutineScope, null, null, new AnimateTask(this, animSpec2, null), 3);
      }
      lastEvent = event2;
    }
  }

  public Reply nextResponse(boolean wantsEventStream) throws IOException {
    try {
      Reply reply = ((ResponseCache) animSteps).nextResponse(wantsEventStream);
      if (reply != null) {
        reply.owner = this;
      }
      return reply;
    } catch (IOException e) {
      ArgChecks.captureStack((CallTracker) client, "call");
      recordFailure(e);
      throw e;
    }
  }

  /**
   * The negated test also skips drawing when the duration is NaN.
   */
  public void drawChild(DrawState drawState, float alpha, long globalTime) {
    float duration = ((Number) ((FloatState) accountRequest).get()).floatValue();
    if (!(duration > 0.0f)) {
      return;
    }
    long raf = ColorValues.copy(globalTime, duration, 0.0f, 0.0f, 0.0f, 14);
    if (executed) {
      float totalWidth = Dimens.width(drawState.getBounds());
      float totalHeight = Dimens.height(drawState.getBounds());
      DrawLayer layer = drawState.painter.layer;
      long previousSize = layer.getSize();
      // When executed, drawing is clipped to the bounds, and the layer is restored in finally even
      // if drawing throws.
      layer.getLock().begin();
      try {
        ((ClipTransform) layer.transform).clip(0.0f, 0.0f, totalWidth, totalHeight, 1);
        DrawOps.draw(drawState, raf, alpha, 0L, null, 124);
      } finally {
        DrawOps.restore(previousSize, layer);
      }
    } else {
      DrawOps.draw(drawState, raf, alpha, 0L, null, 124);
    }
  }

  /**
   * Returns 0 if a drain is already running. executed is held for the duration and always cleared
   * in finally. pendingList is the same object as lastEvent, so dispatch fills it and it is
   * cleared after each record.
   */
  public int drain(android.view.MotionEvent result, ShortcutSource item, boolean z) {
    PendingList pendingList = (PendingList) this.lastEvent;
    if (this.executed) {
      return 0;
    }
    try {
      boolean z3 = true;
      this.executed = true;
      ExchangeResult exchangeResult = ((ConnectionStore) this.animSteps).exchange(result, item);
      Connection connection = (Connection) exchangeResult.connection;
      boolean z2 = true;

      // If any frame is closed or canceled, only priority frames are dispatched below.
      int size = connection.size();
      int i = 0;
      while (i < size) {
        Frame frame = (Frame) connection.get(i);
        if (frame.closed || frame.canceled) {
          z2 = false;
          break;
        }
        i++;
      }
      int size2 = connection.size();
      int i2 = 0;
      while (i2 < size2) {
        StateQueue stateQueue = (StateQueue) this.accountRequest;
        Frame frame2 = (Frame) connection.get(i2);
        if (z2 || FrameUtil.isPriority(frame2)) {
          boolean hasBit = Flags.hasBit(frame2.priority, 1);
          ((Dispatcher) this.client)
              .dispatch(frame2.payload, (PendingList) this.lastEvent, hasBit, true);
          if (!pendingList.isEmpty()) {
            stateQueue.record(frame2.key, pendingList, FrameUtil.isPriority(frame2));
            pendingList.clear();
          }
        }
        i2++;
      }
      StateQueue stateQueue = (StateQueue) this.accountRequest;
      ((Guard) stateQueue.guard).acquire();
      boolean finish = stateQueue.finish(exchangeResult, z);
      // A fresh exchange never reports pending work; otherwise pending work needs a frame that has
      // a nonzero size and is pending.
      if (!exchangeResult.fresh) {
        int size3 = connection.size();
        boolean z4 = false;
        int i3 = 0;
        while (true) {
          if (i3 >= size3) {
            break;
          } else if (!LongHolder.isEqual(FrameUtil.sizeOf((Frame) connection.get(i3), true),
              0L) && ((Frame) connection.get(i3)).isPending()) {
            z4 = true;
            break;
          } else {
            i3++;
          }
        }
        if (!z4) {
          z3 = false;
        }
      } else {
        z3 = false;
      }
      return ResultCodes.combine(finish, z3);
    } finally {
      this.executed = false;
    }
  }

  /**
   * Counters change under the pool's lock. Status 8 stops only from its second occurrence, and
   * status 9 is retried only when the call is retryable. Other errors stop when there is no last
   * entry or the error is retryable, and they are reported only before any attempt.
   */
  public void recordFailure(IOException e) {
    this.executed = true;
    FailureHandler messageHandler = (FailureHandler) this.accountRequest;
    messageHandler.trackFailure(e);
    FailureTracker connectionPool = ((ResponseCache) this.animSteps).connectionPool();
    CallTracker callTracker = (CallTracker) this.client;
    synchronized (connectionPool) {
      ArgChecks.captureStack(callTracker, "call");
      if (e instanceof HttpException) {
        if (((HttpException) e).statusCode == 8) {
          connectionPool.eventCount++;
          if (connectionPool.eventCount > 1) {
            connectionPool.shouldStop = true;
            connectionPool.retryCount++;
          }
        } else if (((HttpException) e).statusCode != 9 || !callTracker.retryable) {
          connectionPool.shouldStop = true;
          connectionPool.retryCount++;
        }
      } else if (connectionPool.last == null || e instanceof RetryableException) {
        connectionPool.shouldStop = true;
        if (connectionPool.attempts == 0) {
          FailureTracker.report(callTracker.type, connectionPool.listener, e);
          connectionPool.retryCount++;
        }
      }
    }
  }

  /**
   * onEvent and drawChild cast the fields to the list and float-state types set here.
   */
  public ConnectionCall(Callback2 callback2, boolean executed) {
    this.executed = executed;
    this.client = (FingerprintEntry) callback2;
    this.accountRequest = StateFactory.create(0.0f);
    this.animSteps = new ArrayList<>();
  }

  public ConnectionCall() {}

}
