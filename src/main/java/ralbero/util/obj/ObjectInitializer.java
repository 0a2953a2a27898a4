package ralbero.util.obj;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Sets the fields of an ObjectWrapper onto an object through its public setters.
 */
public class ObjectInitializer {

  private ObjectWrapper wrapper;

  public ObjectInitializer(ObjectWrapper wrapper) {
    this.wrapper = wrapper;
  }

  /**
   * Each name used is set through set + Name: an array setter gets all the values, any other the
   * first. A name with no such setter is passed over.
   *
   * @param fields the names to use (include true) or to leave out (include false); null is empty
   * @return the names that were set
   */
  public String[] initialize(Object obj, String[] fields, boolean include) {
    List names = (fields == null) ? new ArrayList() : Arrays.asList(fields);
    Method[] methods = obj.getClass().getMethods();
    Map values = wrapper.getFields();
    List result = new ArrayList();
    for (Iterator itr = values.keySet().iterator(); itr.hasNext(); ) {
      String name = (String) itr.next();
      // With include true only listed names go on; with false listed ones are skipped. A null list
      // thus sets nothing with true, and everything with false.
      if (names.contains(name) != include)
        continue;
      // For example, "count" gives "setCount".
      String setterName = "set" + name.substring(0, 1).toUpperCase() + name.substring(1);
      for (int i = 0; i < methods.length; i++) {
        Class[] types = methods[i].getParameterTypes();
        if (!setterName.equals(methods[i].getName()) || types.length != 1)
          continue;
        // Among overloads, whichever getMethods lists first is used, and that order is
        // unspecified.
        Object[] _v = (Object[]) values.get(name);
        Object arg = _v[0];
        if (types[0].isArray()) {
          // Array.set unwraps each element, so Integer values fill an int[] as setIds needs.
          arg = Array.newInstance(types[0].getComponentType(), _v.length);
          for (int j = 0; j < _v.length; j++)
            Array.set(arg, j, _v[j]);
        }
        try {
          methods[i].invoke(obj, new Object[] {arg});
        }
        catch (Exception e) {
          // A failed call stops the loop, so names after it are not set. The message carries the
          // name.
          throw new IllegalArgumentException("name:" + name + "," + e);
        }
        result.add(name);
        break;
      }
    }
    return (String[]) result.toArray(new String[result.size()]);
  }
}
