/*
 * Exercises LRUPool's eviction order, move-to-front on get, cloning, removal and counters, using
 * LRUableTest entries that count their onAutoRemove calls.
 */
package ralbero.util.lru;

import junit.framework.TestCase;

public class LRUPoolTest extends TestCase {

  /**
   * Makes count entries and puts the first put of them into the pool under the keys 0, 1, ...
   */
  private static LRUableTest[] fill(LRUPool pool, int count, int put) {
    // Keys are new Integer objects, equal by value to the keys the tests build later.
    LRUableTest[] list = new LRUableTest[count];
    for (int i = 0; i < count; i++) {
      list[i] = new LRUableTest(i);
      if (i < put)
        pool.put(new Integer(i), list[i]);
    }
    return list;
  }

  public void test2() {
    LRUPool myLRU = new LRUPool(5);
    // Six puts into capacity five: the sixth evicts key 0, the earliest put.
    LRUableTest[] list = fill(myLRU, 6, 6);
    assertFalse(myLRU.containsKey(new Integer(0)));
    assertEquals(1, list[0].removed);
    assertEquals(1, myLRU.getAutoRemoveCount());
  }

  public void test3() {
    LRUPool myLRU = new LRUPool(5);
    LRUableTest[] list = fill(myLRU, 6, 5);
    // Trace: after the puts the order is 4,3,2,1,0, and the gets of 0, 1 and 2 give 2,1,0,4,3.
    // Removing 3 leaves four entries, so putting 5 later fits without eviction.
    myLRU.get(new Integer(0));
    myLRU.get(new Integer(1));
    myLRU.get(new Integer(2));
    myLRU.remove(new Integer(3));
    myLRU.get(new Integer(2));
    myLRU.get(new Integer(4));
    myLRU.get(new Integer(0));
    myLRU.get(new Integer(1));
    myLRU.get(new Integer(2));
    myLRU.put(new Integer(5), list[5]);
    assertEquals(5, myLRU.size());
    assertEquals(0, myLRU.getAutoRemoveCount());
    for (int i = 0; i < 6; i++) {
      assertEquals(0, list[i].removed);
    }
  }

  /**
   * get moves an entry to the front, so the one used least recently goes; a clone keeps that
   * order.
   */
  public void testGetAndClone() {
    LRUPool pool = new LRUPool(3);
    LRUableTest[] list = fill(pool, 4, 3);
    // The get turns the order 2,1,0 into 0,2,1; the get of 9 counts as a miss.
    assertSame(list[0], pool.get(new Integer(0)));
    assertNull(pool.get(new Integer(9)));
    // The clone keeps the order 0,2,1, so putting 3 evicts 1 in each pool; both pools hold
    // list[1], so its counter reaches 2.
    LRUPool copy = (LRUPool) pool.clone();
    copy.put(new Integer(3), list[3]);
    pool.put(new Integer(3), list[3]);
    assertTrue(copy.containsKey(new Integer(0)));
    assertFalse(copy.containsKey(new Integer(1)));
    assertTrue(pool.containsKey(new Integer(0)));
    assertFalse(pool.containsKey(new Integer(1)));
    assertEquals(2, list[1].removed);
    // Two gets with one miss, and three puts from fill plus one; the clone's puts count only in
    // the copy.
    assertEquals(2, pool.getGetCount());
    assertEquals(1, pool.getGetCountFail());
    assertEquals(4, pool.getPutCount());
    assertEquals(1, pool.getAutoRemoveCount());
  }

  /**
   * remove mends the list from any place and calls no onAutoRemove; neither does clear.
   */
  public void testRemoveAndClear() {
    LRUPool pool = new LRUPool(3);
    LRUableTest[] list = fill(pool, 4, 3);
    // Removes the middle of 2,1,0, leaving 2,0.
    assertSame(list[1], pool.remove(new Integer(1)));
    assertNull(pool.remove(new Integer(1)));
    pool.put(new Integer(3), list[3]);
    // Key 3 is the head here; key 0 is then the tail, leaving only 2.
    pool.remove(new Integer(3));
    pool.remove(new Integer(0));
    pool.put(new Integer(0), list[0]);
    pool.put(new Integer(1), list[1]);
    // The pool is full with 1,0,2, so 2 is evicted. Its single onAutoRemove comes from this put,
    // not from remove or clear.
    pool.put(new Integer(3), list[3]);
    assertFalse(pool.containsKey(new Integer(2)));
    pool.clear();
    assertTrue(pool.isEmpty());
    assertEquals(0, list[0].removed + list[1].removed + list[3].removed);
    assertEquals(1, list[2].removed);
  }
}
