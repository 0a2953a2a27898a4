/*
 * Checks prefix and postfix conversion, error messages, operator results, short-circuit skipping,
 * variable lookup through Map and VariableProvider, and the console loop of Calculator.main.
 */
package ralbero.util.polish;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import junit.framework.Assert;
import junit.framework.TestCase;

public class PolishTest extends TestCase {

	public void test1() {
		String s = Polish.toPolish("1+0*(3+4)");
		System.out.println(s);
		Assert.assertEquals(1, Polish.calculate(s), 0.00000001);
	}

	public void test2() {
		String s = Polish.toPolish("1+2*(3-4)");
		System.out.println(s);
		Assert.assertEquals(-1, Polish.calculate(s), 0.00000001);
	}

	public void test3() {
		String s = Polish.toPolish("1+2*(3+4)");
		System.out.println(s);
		Assert.assertEquals(15, Polish.calculate(s), 0.00000001);
	}

	public void test4() {
		String s = Polish.toPolish("1+2*(3+4*(5+0*(7+8)+9)+5*7)");
		System.out.println(s);
		// Innermost 5+0+9 is 14, 3+4*14+35 is 94, and 1+2*94 gives 189.
		Assert.assertEquals(189, Polish.calculate(s), 0.0000001);
	}

	public void test5() {
		String s = Polish.toPolish("1+n");
		System.out.println(s);
		VariableProvider vp = new VariableProvider("n=3");
		assertEquals(4, Polish.calculate(s, vp), 0.0000001);
	}

	public void testToPolishRules() {
		assertEquals("+ 1 * 2 3", Polish.toPolish("1+2*3"));
		assertEquals("- - 8 3 2", Polish.toPolish("8-3-2"));
		assertEquals("* + 1 2 3", Polish.toPolish("(1 + 2)*3"));
		assertEquals("- 0 5", Polish.toPolish("-5"));
		// A sign after an operator binds to its operand alone.
		assertEquals("* 2 - 0 3", Polish.toPolish("2*-3"));
		assertEquals("- 3 * 2 - 0 1", Polish.toPolish("3-2*-1"));
		assertEquals("1 2 + 3 *", Polish.toPolish("(1+2)*3", true));
	}

	public void testToPolishErrors() {
		String[] exp = {" ", "(1+2", "1+2)", "2(3)"};
		// Only prefixes are compared, because error appends the marked expression after each
		// message.
		String[] msg = {"不能转换空表达式", "缺少右括号", "未匹配的右括号", "缺少运算符"};
		for (int i = 0; i < exp.length; i++) {
			try {
				Polish.toPolish(exp[i]);
				fail(exp[i]);
			} catch (RuntimeException e) {
				assertTrue(e.getMessage(), e.getMessage().startsWith(msg[i]));
			}
		}
	}

	public void testCalculate() {
		String[] exp = {"1=1", "2<1", "2>1", "1&0", "0|1", "!0", "7%3", "7\\2"};
		// 7 \ 2 is floored division, giving 3.
		double[] value = {1, 0, 1, 0, 1, 1, 1, 3};
		for (int i = 0; i < exp.length; i++) {
			assertEquals(exp[i], value[i], Calculator.calc(exp[i], null), 0);
		}
		// The left operand 0 skips the right one, so x is never looked up.
		assertEquals(0, Polish.calculate(Polish.toPolish("(0+0)*x")), 0);
		Map m = new HashMap();
		m.put("x", new Integer(3));
		assertEquals(7, Calculator.calc("x*2+1", m), 0);
		assertEquals(7, Polish.calculate("+ * x 2 1", new VariableProvider(m)), 0);
		try {
			Polish.calculate("+ 1 y");
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage().startsWith("未知变量:[y]"));
		}
		try {
			// m has no y, so the lookup yields null and fails as a lookup error rather than an
			// unknown variable.
			Calculator.calc("1+y", m);
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage().startsWith("取变量值出错！[y]"));
		}
	}

	public void testVariableProvider() {
		VariableProvider vp = new VariableProvider("a=1\nb=2,c=3;d=4&e=5?f=x,=6,g=,h");
		// Of the pairs, "=6", "g=" and "h" are dropped, leaving a through f, with f kept as the
		// String "x".
		assertEquals(6, vp.size());
		assertEquals("x", vp.get("f"));
		assertEquals(15, Polish.calculate(Polish.toPolish("a+b+c+d+e"), vp), 0);
	}

	public void testMain() throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream("1+2*(3+4)\nprice*loan\n".getBytes()));
		System.setOut(new PrintStream(bo, true, "UTF-8"));
		// main runs on a daemon thread so a stuck loop cannot keep the JVM alive. Streams are
		// restored before asserting.
		Thread t = new Thread() {
			public void run() {
				try {
					Calculator.main(null);
				} catch (Exception e) {
				}
			}
		};
		t.setDaemon(true);
		t.start();
		t.join(10000);
		System.setIn(in);
		System.setOut(out);
		assertFalse("main goes on after the end of its input", t.isAlive());
		assertEquals("+ 1 * 2 + 3 4\n=15.0\n* price loan\n=35500.0\n", bo.toString("UTF-8"));
	}
}
