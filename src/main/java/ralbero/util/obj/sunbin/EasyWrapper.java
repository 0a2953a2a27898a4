/*
 * Adapts a Map and a servlet request to ObjectWrapper: setFields shows the given map as the
 * wrapper's fields and returns what ObjectInitializer.initialize gives for the object, field names
 * and include flag.
 */
package ralbero.util.obj.sunbin;

import java.util.Map;

import javax.servlet.ServletRequest;

import ralbero.util.obj.ObjectInitializer;
import ralbero.util.obj.ObjectWrapper;
import ralbero.util.obj.RequestWrapper;

public class EasyWrapper {

	public static String[] setFields(final Object obj, final Map values,
			String[] fields, boolean include) {
		ObjectWrapper ow = new ObjectWrapper() {
			public Map getFields() {
				return values;
			}
		};

		ObjectInitializer oi = new ObjectInitializer(ow);
		return oi.initialize(obj, fields, include);
	}

	public static Map getParams(ServletRequest request) {
		ObjectWrapper ow = new RequestWrapper(request);
		return ow.getFields();
	}

}
