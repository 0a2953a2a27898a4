package ralbero.util.lru;

class LRUableTest implements LRUable {

  private int id;

  int removed;

  LRUableTest(int id) {
    this.id = id;
  }

  /**
   * Prints the id so tests show which entry was evicted, and counts the calls.
   */
  public void onAutoRemove() {
    removed++;
    System.out.println("Test(" + id + ") is removed.");
  }
}
