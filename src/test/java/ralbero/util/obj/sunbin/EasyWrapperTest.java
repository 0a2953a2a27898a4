/*
 * Tests two static steps of EasyWrapper. getParams reads request parameters, each named by an
 * optional type and a field name, into a map from the name to an array of converted values.
 * setFields sets such a map onto a bean through its setters, using the listed names or all names
 * but those.
 */
package ralbero.util.obj.sunbin;

import java.sql.Date;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import junit.framework.TestCase;

import org.springframework.mock.web.MockHttpServletRequest;

import ralbero.util.obj.UnsupportedTypeException;

public class EasyWrapperTest extends TestCase {

	/**
	 * The fields are package-private so that the test can read what each setter stored.
	 */
	public static class Bean {
		String name;
		int[] ids;
		int count;

		public void setName(String name) {
			this.name = name;
		}

		public void setIds(int[] ids) {
			this.ids = ids;
		}

		public void setCount(int count) {
			this.count = count;
		}
	}

	public void testGetParams() {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.addParameter("int count", "3");
		// Extra spaces around and between the type and the name are allowed, and the value must
		// equal java.sql.Date.valueOf of the same text.
		request.addParameter(" Date  day", "2024-05-06");
		request.addParameter("boolean on", "on");
		// A char value is trimmed before conversion, so " x " gives 'x'.
		request.addParameter("char c", " x ");
		request.addParameter("name", new String[] {"a", " ", "b"});
		request.addParameter("empty", "");
		Map params = EasyWrapper.getParams(request);
		// There are six parameters but only five entries: the empty one is dropped, as is the
		// blank value inside name.
		assertEquals(5, params.size());
		assertEquals(new Integer(3), ((Object[]) params.get("count"))[0]);
		assertEquals(Date.valueOf("2024-05-06"), ((Object[]) params.get("day"))[0]);
		assertEquals(Boolean.TRUE, ((Object[]) params.get("on"))[0]);
		assertEquals(new Character('x'), ((Object[]) params.get("c"))[0]);
		assertTrue(Arrays.equals(new String[] {"a", "b"}, (Object[]) params.get("name")));
	}

	public void testGetParamsErrors() {
		// Each row holds a parameter name, its value and the expected message, and "String count"
		// clashes with the plain count added first.
		String[][] cases = {{"int n", "x", "type:int,name:n,value:x"},
				{"color c", "red", "color"}, {"String count", "2", "Duplicate entry:count"}};
		Class[] types = {IllegalArgumentException.class, UnsupportedTypeException.class,
				IllegalArgumentException.class};
		for (int i = 0; i < cases.length; i++) {
			MockHttpServletRequest request = new MockHttpServletRequest();
			request.addParameter("count", "1");
			request.addParameter(cases[i][0], cases[i][1]);
			try {
				EasyWrapper.getParams(request);
				fail(cases[i][0]);
			} catch (RuntimeException e) {
				// assertSame on the class means a subclass of the expected exception fails.
				assertSame(types[i], e.getClass());
				assertEquals(cases[i][2], e.getMessage());
			}
		}
	}

	public void testSetFields() {
		Map values = new HashMap();
		values.put("name", new String[] {"a", "b"});
		values.put("ids", new Integer[] {new Integer(1), new Integer(2)});
		values.put("count", new Integer[] {new Integer(3)});
		values.put("size", new Integer[] {new Integer(4)});
		Bean bean = new Bean();
		// Bean has no setSize, so size is skipped. ids is not listed, so it stays null. The String
		// setter gets only the first value, "a".
		String[] set = EasyWrapper.setFields(bean, values, new String[] {"name", "count", "size"}, true);
		Arrays.sort(set);
		assertTrue(Arrays.equals(new String[] {"count", "name"}, set));
		assertEquals("a", bean.name);
		assertEquals(3, bean.count);
		assertNull(bean.ids);
		bean = new Bean();
		// With include false, every name except name is used, and the Integer values of ids are
		// copied into the int[] setter as {1, 2}.
		set = EasyWrapper.setFields(bean, values, new String[] {"name"}, false);
		Arrays.sort(set);
		assertTrue(Arrays.equals(new String[] {"count", "ids"}, set));
		assertNull(bean.name);
		assertTrue(Arrays.equals(new int[] {1, 2}, bean.ids));
	}
}
