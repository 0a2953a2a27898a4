package ralbero.util.obj;

import java.util.Map;

/**
 * To get the fields from data source.
 * The data source can be HttpServletRequest/Properties ...
 * The field's name rule is: TYPE NAME.
 * TYPE is marked as follow:
 *   <ul>
 *     <li>boolean: use the on/true value for true, the false value for false.</li>
 *     <li>long: all data will be convert to long type.</li>
 *     <li>int</li>
 *     <li>short</li>
 *     <li>byte</li>
 *     <li>double</li>
 *     <li>float</li>
 *     <li>char</li>
 *     <li>Date: yyyy-mm-dd</li>
 *     <li>Time: hh:mm:ss</li>
 *     <li>Timestamp: yyyy-mm-dd hh:mm:ss.fffffffff</li>
 *   </ul>
 * Without a TYPE, treat it as the String type.
 */
public interface ObjectWrapper {

  /**
   * Get the fields of the ObjectWrapper. 
   *  
   * UnsupportedTypeException will throw out when the type is not supported.
   * 
   * @return Map [name-String, value-Object[]]
   */
  public Map getFields();
}
