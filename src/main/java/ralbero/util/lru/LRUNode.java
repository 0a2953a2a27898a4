package ralbero.util.lru;

/**
 * A node of LRUPool's list, from the most (first) to the least (last) recently used.
 */
class LRUNode {

  Object key;

  LRUable value;

  /**
   * previous is null on the first node, and next on the last.
   */
  LRUNode previous;

  LRUNode next;

  LRUNode(Object key, LRUable value) {
    this.key = key;
    this.value = value;
  }
}
