package ralbero.util.lru;

class LRUableTest implements LRUable {

  private int id;

  LRUableTest(int id) {
    this.id = id;
  }

  /**
   * Prints the id so tests show which entry was evicted.
   */
  public void onAutoRemove() {
    System.out.println("Test(" + id + ") is removed.");
  }
}
