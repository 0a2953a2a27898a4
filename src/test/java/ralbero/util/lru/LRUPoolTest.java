package ralbero.util.lru;

import junit.framework.TestCase;

public class LRUPoolTest extends TestCase {

  public void test1() {

    System.out.println("Begin the test.");
  }

  /**
   * Six puts into capacity five evict key 0, which should print its removal.
   */
  public void test2() {
    LRUPool myLRU = new LRUPool(5);
    for (int i = 0; i < 6; i++) {
      myLRU.put(new Integer(i), new LRUableTest(i));
    }
  }

  /**
   * After key 3 is removed the pool holds four entries, so putting key 5 evicts nothing.
   */
  public void test3() {
    LRUPool myLRU = new LRUPool(5);
    LRUableTest[] list = new LRUableTest[6];
    for (int i = 0; i < 6; i++) {
      list[i] = new LRUableTest(i);
    }
    for (int i = 0; i < 5; i++) {
      myLRU.put(new Integer(i), list[i]);
    }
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
  }
}
