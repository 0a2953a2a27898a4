package ralbero.util.lru;

/**
 * 每个对象要在LRUPool中使用的时候 要实现这个接口。
 * onAutoRemove
 *    当这个对象被自动删掉时候调用。
 */
public interface LRUable {

  /**
   * Called only when the pool evicts this value to make room.
   */
  public void onAutoRemove();
}
