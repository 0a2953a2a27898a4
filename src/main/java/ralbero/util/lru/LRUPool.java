/*
 * Implements a fixed-capacity map that evicts its least recently used entry. A HashMap finds each
 * node by key, and a doubly linked list of the same nodes runs from first (most recently put or
 * read) to last (least recent). get and put move a hit to the front; a put that finds the map full
 * unlinks the tail and calls its onAutoRemove, while remove and clear drop entries without that
 * callback. All mutators are synchronized on the pool, and the map and the list must always hold
 * the same nodes.
 */
package ralbero.util.lru;

import java.util.HashMap;

/**
 * 这是轻量级的LRU队列对象。这主要用于只在当前的JVM中有效的保留资源。建议不要轻易使用。
 */
public class LRUPool {

  private int capacity;

  private HashMap innerMap;

  private LRUNode first;

  private LRUNode last;

  /**
   * Counts get calls, misses among them, put calls and evictions. clear never resets them.
   */
  private long getCount;

  private long autoRemoveCount;

  private long putCount;

  private long getCountFail;

  public LRUPool(int capacity) {
    // Eviction reads last.previous, which exists only when the full pool holds at least two nodes.
    if (capacity < 2)
      throw new IllegalArgumentException("The capacity of LRUHashMap can't be less than two.");
    this.innerMap = new HashMap(capacity);
    this.capacity = capacity;
  }

  // Map-style operations
  public synchronized int size() {
    return innerMap.size();
  }

  public synchronized boolean isEmpty() {
    return innerMap.isEmpty();
  }

  public synchronized boolean containsKey(Object key) {
    return innerMap.containsKey(key);
  }

  public synchronized boolean containsValue(LRUable value) {
    // Linear walk calling value.equals, so a null argument returns false on an empty pool but
    // throws NullPointerException once any node exists.
    for (LRUNode lruNode = first; lruNode != null; lruNode = lruNode.next) {
      if (value.equals(lruNode.value))
        return true;
    }
    return false;
  }

  public synchronized LRUable get(Object key) {
    getCount++;

    LRUNode lruNode = (LRUNode) innerMap.get(key);
    if (lruNode == null) {
      getCountFail++;
      return null;
    }
    this.makeFirst(lruNode);
    return lruNode.value;
  }

  public synchronized LRUable put(Object key, LRUable value) {
    putCount++;

    LRUNode lruNode = (LRUNode) innerMap.get(key);
    if (lruNode == null) {
      lruNode = new LRUNode(key, value);
      // An empty list means the new node becomes both ends.
      if (last == null) {
        // 没有一个元素
        assert first == null;
        assert innerMap.isEmpty();
        last = lruNode;
      }
      else {
        // 一般的情况
        assert !innerMap.isEmpty();
        assert first != null;
        // 如果表空间已经用完 则删除最后一个
        if (innerMap.size() == capacity) {
          // The tail is unlinked and dropped from the map before onAutoRemove runs, and the
          // callback runs while the pool lock is held. Example: with capacity 3 and order 2,1,0,
          // putting 3 evicts 0 and leaves 3,2,1.
          LRUNode toBeRemoved = last;
          last.previous.next = null;
          last = last.previous;
          toBeRemoved.previous = null;
          innerMap.remove(toBeRemoved.key);
          toBeRemoved.value.onAutoRemove();
          autoRemoveCount++;
        }
        first.previous = lruNode;
        lruNode.next = first;
      }
      first = lruNode;
      innerMap.put(key, lruNode);
      return null;
    }
    else {
      // For an existing key the value is replaced in place, the node moves to the front and the
      // old value is returned. Nothing is evicted, and the replaced value gets no onAutoRemove.
      LRUable old = lruNode.value;
      lruNode.value = value;
      this.makeFirst(lruNode);
      return old;
    }
  }

  public synchronized LRUable remove(Object key) {
    LRUNode lruNode = (LRUNode) innerMap.get(key);
    if (lruNode == null)
      return null;
    // The cases, chosen by the node's neighbours, are: sole node, tail, head and middle. Each case
    // relinks the neighbours and clears the removed node's links; no callback runs and the
    // counters stay as they are.
    if (lruNode.next == null) {
      assert lruNode == last;
      if (lruNode.previous == null) {
        assert lruNode == first;
        assert innerMap.size() == 1;
        last = null;
        first = null;
      }
      else {
        last = lruNode.previous;
        last.next = null;
        lruNode.previous = null;
      }
    }
    else {
      if (lruNode.previous == null) {
        assert lruNode == first;
        first = lruNode.next;
        first.previous = null;
        lruNode.next = null;
      }
      else {
        assert first != lruNode;
        assert last != lruNode;
        assert innerMap.size() > 2;
        lruNode.previous.next = lruNode.next;
        lruNode.next.previous = lruNode.previous;
        lruNode.next = null;
        lruNode.previous = null;
      }
    }
    innerMap.remove(key);
    return lruNode.value;
  }

  /**
   * Drops every entry without calling onAutoRemove; the counters keep their values.
   */
  public synchronized void clear() {
    last = null;
    first = null;
    innerMap.clear();
  }

  /**
   * The copy shares keys and values.
   */
  public synchronized Object clone() {
    LRUPool newOne = new LRUPool(capacity);
    // Just clone the data position. Don't clone the data
    for (LRUNode lruNode = last; lruNode != null; lruNode = lruNode.previous) {
      newOne.put(lruNode.key, lruNode.value);
    }
    return newOne;
  }

  public synchronized int hashCode() {
    return innerMap.hashCode();
  }

  public synchronized String toString() {
    return innerMap.toString();
  }

  private void makeFirst(LRUNode lruNode) {
    assert first != null;
    assert last != null;
    assert !innerMap.isEmpty();
    // Precondition: the node is in the list. A node that is not first always has a previous, which
    // the unlink below relies on. Example: with order 2,1,0, makeFirst on 0 makes 1 the last node
    // and then yields 0,2,1.
    if (lruNode == first)
      return;
    lruNode.previous.next = lruNode.next;
    if (lruNode == last) {
      last = lruNode.previous;
      last.next = null;
    }
    else {
      lruNode.next.previous = lruNode.previous;
    }
    first.previous = lruNode;
    lruNode.next = first;
    lruNode.previous = null;
    first = lruNode;
  }

  public long getGetCount() {
    return getCount;
  }

  public long getGetCountFail() {
    return getCountFail;
  }

  public long getPutCount() {
    return putCount;
  }

  public long getAutoRemoveCount() {
    return autoRemoveCount;
  }

}
