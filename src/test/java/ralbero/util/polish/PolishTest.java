package ralbero.util.polish;

import junit.framework.Assert;
import junit.framework.TestCase;

public class PolishTest extends TestCase {

	public void test1() {
		// Also covers pruning: "0*(3+4)" skips its bracketed operand.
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
		// Deep nesting with a zero factor inside checks that the skip consumes exactly one
		// operand.
		String s = Polish.toPolish("1+2*(3+4*(5+0*(7+8)+9)+5*7)");
		System.out.println(s);
		Assert.assertEquals(189, Polish.calculate(s), 0.0000001);
	}

	public void test5() {
		String s = Polish.toPolish("1+n");
		System.out.println(s);
		// Values that parse as numbers are stored as Double, which the evaluator needs.
		VariableProvider vp = new VariableProvider("n=3");
		assertEquals(4, Polish.calculate(s, vp), 0.0000001);
	}
}
