/*
 * Converts a servlet request's parameters into a map from field name to a typed array, reading an
 * optional type word before the first space of each parameter name. For each parameter the values
 * are trimmed and blank ones dropped, and a parameter left with no values is left out entirely.
 * The type word picks one parsing branch. A value that fails to parse, an unknown type word or a
 * name reached twice aborts the whole call with an exception, so the caller gets either the
 * complete map or nothing.
 */
package ralbero.util.obj;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletRequest;

/**
 * ServletRequest -> Map[name-String, value-Object[]]
 */
public class RequestWrapper implements ObjectWrapper {

  private ServletRequest _request;

  public RequestWrapper(ServletRequest request) {
    this._request = request;
  }

  /**
   * ServletRequest -> Map[name-String, value-Object[]]
   * <p>
   * for example: Hello -> Hello, int count -> count(Integer)
   * 
   * <p>
   * The type is supported as follow:
   * <ul>
   *   <li>String</li>
   *   <li>Date</li>
   *   <li>Time</li>
   *   <li>Timestamp</li>
   *   <li>boolean</li>
   *   <li>int</li>
   *   <li>long</li>
   *   <li>double</li>
   *   <li>float</li>
   *   <li>byte</li>
   *   <li>short</li>
   *   <li>char</li>
   * </ul>
   */
  public Map getFields() {
    // Each parameter name maps to its String[] values; a new result map is built on every call.
    Map _params = _request.getParameterMap();
    Map result = new HashMap();
    for (Iterator itr = _params.keySet().iterator(); itr.hasNext(); ) {
      String key = (String) itr.next();
      String[] _values = (String[]) _params.get(key);
      // get the _valuesCln out of the _values
      // skip all empty value
      Collection _valuesCln = new Vector();
      // Example: values {" 5 ", "  "} become {"5"}.
      for (int i = 0; i < _values.length; i++) {
        String _v = _values[i];
        if (_v != null) {
          _v = _v.trim();
          if (_v.length() > 0)
            _valuesCln.add(_v);
        }
      }
      // When every value was blank the parameter is skipped before its type is read, so even an
      // unknown type word or a duplicate name raises nothing for it.
      if (_valuesCln.size() != 0) {
        // put the _valuesCln into the values
        String[] values = new String[_valuesCln.size()];
        Iterator iter = _valuesCln.iterator();
        for (int i = 0; i < values.length; i++) {
          values[i] = (String) iter.next();
        }
        // process the value
        key = key.trim(); // remove all space before the type

        // After the trim a space cannot sit at index 0, so a positive index just means a space
        // exists. Example: " int  count " trims to "int  count", which gives type int and, after
        // the second trim, name count; "int my count" gives the name "my count".
        int _spaceIndex = key.indexOf(' ');

        String type = null;
        String name = null;
        if (_spaceIndex > 0) { // has type
          type = key.substring(0, _spaceIndex);
          name = key.substring(_spaceIndex + 1).trim(); // remove all space after the type
        }
        else {
          // Without a space the whole key is the name. A typed key and a plain key such as "int
          // count" and "count" both land on count, and whichever comes second in map iteration
          // order throws IllegalArgumentException.
          type = "String";
          name = key;
        }
        // put into the result
        if (result.containsKey(name))
          throw new IllegalArgumentException("Duplicate entry:" + name);
        // -------------------------
        if ("String".equals(type)) {
          // Stores the trimmed, non-blank strings as they are.
          result.put(name, values);
        }
        // ------------
        else if ("Date".equals(type)) {
          // Every typed branch below converts value by value and rethrows a failure as
          // IllegalArgumentException naming the type, the field and the offending value.
          Date[] _v = new Date[values.length];
          for (int i = 0; i < _v.length; i++) {
            try {
              // Date.valueOf expects the yyyy-[m]m-[d]d form.
              _v[i] = Date.valueOf(values[i]);
            }
            catch (IllegalArgumentException iae) {
              throw new IllegalArgumentException("type:Date,name:" + name + ",value:" + values[i]);
            }
          }
          result.put(name, _v);
        }
        // ------------
        else if ("Time".equals(type)) {
          Time[] _v = new Time[values.length];
          for (int i = 0; i < _v.length; i++) {
            try {
              // Time.valueOf expects hh:mm:ss.
              _v[i] = Time.valueOf(values[i]);
            }
            catch (IllegalArgumentException iae) {
              throw new IllegalArgumentException("type:Time,name:" + name + ",value:" + values[i]);
            }
          }
          result.put(name, _v);
        }
        // ------------
        else if ("Timestamp".equals(type)) {
          Timestamp[] _v = new Timestamp[values.length];
          for (int i = 0; i < _v.length; i++) {
            try {
              // Timestamp.valueOf needs a date and a time separated by a space; fractional seconds
              // are optional.
              _v[i] = Timestamp.valueOf(values[i]);
            }
            catch (IllegalArgumentException iae) {
              throw new IllegalArgumentException("type:Timestamp,name:" + name + ",value:" + values[i]);
            }
          }
          result.put(name, _v);
        }
        // ------------
        else if ("boolean".equals(type)) {
          Boolean[] _v = new Boolean[values.length];
          for (int i = 0; i < _v.length; i++) {
            // Matching is exact and case-sensitive: "on" and "true" give TRUE, only "false" gives
            // FALSE, and "TRUE" or "0" throws.
            if ("on".equals(values[i]) || "true".equals(values[i]))
              _v[i] = Boolean.TRUE;
            else if ("false".equals(values[i]))
              _v[i] = Boolean.FALSE;
            else
              throw new IllegalArgumentException("type:boolean,name:" + name + ",value:" + values[i]);
          }
          result.put(name, _v);
        }
        // ----------------------------------------------
        else if ("int".equals(type)) {
          Integer[] _v = new Integer[values.length];
          for (int i = 0; i < _v.length; i++) {
            try {
              _v[i] = Integer.valueOf(values[i]);
            }
            catch (IllegalArgumentException iae) {
              // NumberFormatException is an IllegalArgumentException, so parse failures land here;
              // "1.5" throws for int.
              throw new IllegalArgumentException("type:int,name:" + name + ",value:" + values[i]);
            }
          }
          result.put(name, _v);
        }
        // ----------------------------------------------
        else if ("long".equals(type)) {
          Long[] _v = new Long[values.length];
          for (int i = 0; i < _v.length; i++) {
            try {
              _v[i] = Long.valueOf(values[i]);
            }
            catch (IllegalArgumentException iae) {
              throw new IllegalArgumentException("type:long,name:" + name + ",value:" + values[i]);
            }
          }
          result.put(name, _v);
        }
        // ----------------------------------------------
        else if ("double".equals(type)) {
          Double[] _v = new Double[values.length];
          for (int i = 0; i < _v.length; i++) {
            try {
              // Double.valueOf also accepts forms such as "1e3" and "NaN".
              _v[i] = Double.valueOf(values[i]);
            }
            catch (IllegalArgumentException iae) {
              throw new IllegalArgumentException("type:double,name:" + name + ",value:" + values[i]);
            }
          }
          result.put(name, _v);
        }
        // ----------------------------------------------
        else if ("float".equals(type)) {
          Float[] _v = new Float[values.length];
          for (int i = 0; i < _v.length; i++) {
            try {
              _v[i] = Float.valueOf(values[i]);
            }
            catch (IllegalArgumentException iae) {
              throw new IllegalArgumentException("type:float,name:" + name + ",value:" + values[i]);
            }
          }
          result.put(name, _v);
        }
        // ----------------------------------------------
        else if ("byte".equals(type)) {
          Byte[] _v = new Byte[values.length];
          for (int i = 0; i < _v.length; i++) {
            try {
              // Out-of-range values such as "200" fail here, since a byte holds only -128 to 127.
              _v[i] = Byte.valueOf(values[i]);
            }
            catch (IllegalArgumentException iae) {
              throw new IllegalArgumentException("type:byte,name:" + name + ",value:" + values[i]);
            }
          }
          result.put(name, _v);
        }
        // ----------------------------------------------
        else if ("short".equals(type)) {
          Short[] _v = new Short[values.length];
          for (int i = 0; i < _v.length; i++) {
            try {
              // A short holds -32768 to 32767; "40000" throws.
              _v[i] = Short.valueOf(values[i]);
            }
            catch (IllegalArgumentException iae) {
              throw new IllegalArgumentException("type:short,name:" + name + ",value:" + values[i]);
            }
          }
          result.put(name, _v);
        }
        // ----------------------------------------------
        else if ("char".equals(type)) {
          Character[] _v = new Character[values.length];
          for (int i = 0; i < _v.length; i++) {
            // After trimming, the value must be exactly one character, so "ab" throws.
            if (values[i] == null || values[i].length() != 1) {
              throw new IllegalArgumentException("type:char,name:" + name + ",value:" + values[i]);
            }
            else {
              _v[i] = new Character(values[i].charAt(0));
            }
          }
          result.put(name, _v);
        }
        // ----------------------------------------------
        else {
          // Type words are case-sensitive, so "Int count" ends here; the exception message is the
          // type word alone.
          throw new UnsupportedTypeException(type);
        }
      }
    }
    return result;
  }
}
