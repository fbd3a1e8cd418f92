package com.android.launcher3;

import java.util.List;

/** A list of values that can be indexed. */
public interface IndexedList extends List {
  /**
   * Raw List type, so elements are typed only as Object.
   */
  List elements();

  Object getValue(int index);

  IndexedList asView();
}
