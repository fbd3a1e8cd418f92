package com.android.launcher3;

import java.util.concurrent.CompletableFuture;

/** A result completed later, with a value or a failure. */
public class CompletableResult extends CompletableFuture<Object> {
}
