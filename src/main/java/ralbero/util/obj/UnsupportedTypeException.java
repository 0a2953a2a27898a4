/*
 * Unchecked exception RequestWrapper throws, carrying the unrecognised type word as its message.
 */
package ralbero.util.obj;

public class UnsupportedTypeException extends RuntimeException {

  public UnsupportedTypeException(String msg) {
    super(msg);
  }
}
