/*
 * Turns infix arithmetic and logic text into space-separated prefix (or postfix) strings and
 * evaluates prefix strings, looking names up in a Map. A recursive precedence parser walks the
 * tokens with one shared Index cursor and reports failures through error. Evaluation keeps one
 * stack of pending operators and left operands. calc and main chain both steps.
 */
package ralbero.util.polish;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;
import java.util.StringTokenizer;

public class Calculator {

	/**
	 * Sample variables price, loan and foreign are available. A failing line only prints its stack
	 * trace, so reading goes on until end of input.
	 */
	public static void main(String args[]) throws Exception {
		BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
		Map m = new HashMap();
		m.put("price", new Float(35500));
		m.put("loan", new Integer(1));
		m.put("foreign", new Integer(0));

		while (true) {
			try{
			String exp=br.readLine();
			if (exp == null)
				return;
		     String polish=toPolish(exp, false);
		     System.out.println(polish+"\n="+calcPolish(polish,m));
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}

	public static double calc(String exp, Map m) {
		return calcPolish(toPolish(exp, false), m);
	}

	public static String toPolish(String exp, boolean reverse) {
		if (exp == null || exp.trim().length() == 0)
			throw new RuntimeException("不能转换空表达式！");
		// Whitespace is dropped before splitting, so "1 2" becomes the single operand 12.
		StringBuffer sb = new StringBuffer();
		StringTokenizer st = new StringTokenizer(exp, " \n\r\t");
		while (st.hasMoreTokens())
			sb.append(st.nextToken());
		st = new StringTokenizer(sb.toString(), "&|!=<>+-*/\\%()", true); //split at operators, keeping them as tokens
		String[] tokens = new String[st.countTokens()];
		for (int i = 0; st.hasMoreTokens(); i++) {
			tokens[i] = st.nextToken();
		}
		Index index = new Index();
		String result = toPolish(tokens, index, 0, reverse);
		// A surplus ")" ends the top-level parse without being consumed, so it is caught here.
		if (")".equals(peek(tokens, index)))
			error("未匹配的右括号！", tokens, index);
		return result;
	}

	/**
	 * An operand over an operator is a left operand and waits on the stack as a Double. One
	 * arriving over a Double completes that pair, and folding continues downward. For "* 3 + 4 5":
	 * 4 waits, 5 gives 9, then 3 and 9 give 27 with the stack empty.
	 */
	public static double calcPolish(String polish, Map m) {
		if (polish == null || polish.trim().length() == 0)
			throw new RuntimeException("不能计算空表达式！");
		double result = 0;
		Stack stack = new Stack();
		StringTokenizer st = new StringTokenizer(polish.trim(), " ");
		while (st.hasMoreTokens()) {
			String elem = st.nextToken();
			if (isOperator(elem)) {
				stack.push(elem);
			} else {
				// With reverse=true the output is postfix, which this prefix-only evaluator reads
				// wrongly; calc always converts with reverse=false.
				result = getValue(elem, m);
				if (stack.empty())
					return result;
				Object a = stack.peek();
				while (a instanceof Double) {
					double arg_a = ((Double) stack.pop()).doubleValue();
					result = calculate((String) stack.pop(), arg_a, result);
					if (stack.empty())
						return result;
					a = stack.peek();
					//剪枝 
					if (("&".equals(a) && result == 0)//"&"
							|| ("|".equals(a) && result == 1)//"|"
							|| ("*".equals(a) && result == 0)//"*"
							|| ("%".equals(a) && result == 0)//"%"
							|| ("\\".equals(a) && result == 0)//"\\"
					) {
						// Here result is the left operand of the operator on top, and for these
						// operators it already fixes the value (0, 1, 0, 0, 0). The operator is
						// dropped and the right operand's tokens are read past unevaluated, so its
						// names are never looked up.
						stack.pop();
						// skip the whole second operand: i counts operators, j counts data
						for (int i = 0, j = 0; j <= i;) {
							if (isOperator(st.nextToken()))
								i++;
							else
								j++;
						}
						if(stack.isEmpty()){
							return result;
						}else{
							a = stack.peek();
						}
					}
				}
				stack.push(new Double(result));
			}
		}
		return result;
	}

	/**
	 * A name with no map fails as unknown. Otherwise the name must map to a Number: an absent name
	 * or a String value ends in the wrapped lookup error.
	 */
	private static double getValue(String str, Map m) {
		try {
			return Double.parseDouble(str);
		}
		catch (NumberFormatException e) {
			if (m == null) {
				throw new RuntimeException(
						"未知变量:[" + str + "]！",
						e);
			}
			try {
				return ((Number) m.get(str)).doubleValue();
			}
			catch (Exception e0) {
				throw new RuntimeException(
						"取变量值出错！[" + str + "] " + e0,
						e0);
			}
		}
	}

	/**
	 * One mutable cursor shared by every recursive parsing call, so each sees what the others
	 * consumed.
	 */
	static class Index {
		private int i = 0;
	}

	/**
	 * Parses operators that bind at least as tightly as priority and leaves the cursor on the
	 * first token not taken. A tighter operator to the right goes to a recursive call at its
	 * priority plus one, so "1+2*3" builds "* 2 3" inside "+ 1 ...".
	 */
	private static String toPolish(String[] tokens, Index index, int priority,
			boolean reverse) {
		String data1 = getData(tokens, index, priority, reverse);

		String op1;
		int pr1;
		if (unary(data1)) {
			if ("+-".indexOf(data1) >= 0
					&& "+-".indexOf(peek(tokens, index)) >= 0)
				error("“+”、“-”号不能连用！", tokens, index);
			op1 = data1;
			// A leading sign or ! becomes binary over 0, so "-5" gives "- 0 5". Stepping back lets
			// the shared consume below pass over it again.
			index.i--;
			data1 = "0";
			// Inside a tighter level, as after the "*" of "3-2*-1", the sign binds to its operand alone.
			pr1 = Math.max(getPriority(op1), priority);
		} else {
			op1 = peek(tokens, index);
			if (getPriority(data1) > 0) {
				index.i--;
				error("缺少操作数！", tokens, index);
			}
			pr1 = getPriority(op1);
		}
		// End of input peeks as null with priority -1, so it also returns here.
		if (pr1 < priority || ")".equals(op1))
			return data1;
		// An operand or "(" directly after an operand, as in "2(3)", leaves no operator between
		// them.
		if (pr1 == 0 || "(".equals(op1)) {
			error("缺少运算符！", tokens, index);
		}

		index.i++;
		String data2 = getData(tokens, index, priority, reverse);
		if (")".equals(data2)) {
			index.i--;
			return data1;
		}
		int pr2;

		while (true) {
			// A sign after an operator binds to the operand after it alone, so "2*-3" is "* 2 - 0 3".
			if (unary(data2)) {
				index.i--;
				data2 = toPolish(tokens, index, getPriority("!"), reverse);
			}
			if (isOperator(data2))
				error("缺少计算数据！", tokens, index);
			String op2 = peek(tokens, index);
			pr2 = getPriority(op2);
			if (pr2 < priority || op2 == null || ")".equals(op2))
				return reverse ? data1 + " " + data2 + " " + op1 : op1 + " "
						+ data1 + " " + data2;
			index.i++;
			if (pr1 >= pr2) {
				data1 = reverse ? data1 + " " + data2 + " " + op1 : op1 + " "
						+ data1 + " " + data2;
				op1 = op2;
				pr1 = pr2;
				data2 = getData(tokens, index, priority, reverse);
			} else {
				String tmp = toPolish(tokens, index, 1 + pr2, reverse);
				data2 = reverse ? data2 + " " + tmp + " " + op2 : op2 + " "
						+ data2 + " " + tmp;
			}
		}
	}

	private static boolean unary(String data) {
		return "!".equals(data) || "-".equals(data) || "+".equals(data);
	}

	/**
	 * "(" reads a whole nested expression at priority 0 and demands ")". Other tokens, or null
	 * past the end, come back as they are.
	 */
	private static String getData(String[] tokens, Index index, int priority,
			boolean reverse) {
		String data1 = next(tokens, index);
		if ("(".equals(data1)) {
			data1 = toPolish(tokens, index, 0, reverse); //expression;
			String right = next(tokens, index);
			if (!")".equals(right)) {
				error("缺少右括号！", tokens, index);
			}
		}
		return data1;
	}

	private static String next(String[] tokens, Index index) {
		if (index.i >= tokens.length)
			return null;
		return tokens[index.i++];
	}

	private static String peek(String[] tokens, Index index) {
		if (index.i >= tokens.length)
			return null;
		return tokens[index.i];

	}

	private static boolean isOperator(String str) {
		return 0 < getPriority(str);
	}

	// operators from lowest to highest priority; 0 for operands, -1 for null
	private static int getPriority(String literal) {
		// Levels: | 1, & 2, comparisons 3, + - 4, * / % \ 5, ! 6.
		int i = 0;
		i++;
		if ("|".equals(literal))
			return i;
		i++;
		if ("&".equals(literal))
			return i;
		i++;
		if ("=".equals(literal) || "<".equals(literal) || ">".equals(literal))
			return i;
		i++;
		if ("+".equals(literal) || "-".equals(literal))
			return i;
		i++;
		if ("*".equals(literal) || "/".equals(literal) || "%".equals(literal)
				|| "\\".equals(literal))
			return i;
		i++;
		if ("!".equals(literal))
			return i;
		return (literal == null) ? -1 : 0;
	}

	/**
	 * Comparisons and logic give 1 or 0 with any nonzero as true. ! reads only arg2, since !x is
	 * parsed as "! 0 x".
	 */
	private static double calculate(String operator, double arg1, double arg2) {
		double result;
		if ("&".equals(operator)) {
			result = (arg1 != 0 && arg2 != 0) ? 1 : 0;
		}
		else if ("|".equals(operator)) {
			result = (arg1 != 0 || arg2 != 0) ? 1 : 0;
		}
		else if ("!".equals(operator)) {
			result = (arg2 == 0) ? 1 : 0;
		}
		else if ("=".equals(operator)) {
			result = (arg1 == arg2) ? 1 : 0;
		}
		else if ("<".equals(operator)) {
			result = (arg1 < arg2) ? 1 : 0;
		}
		else if (">".equals(operator)) {
			result = (arg1 > arg2) ? 1 : 0;
		}
		else if ("+".equals(operator)) {
			result = arg1 + arg2;
		}
		else if ("-".equals(operator)) {
			result = arg1 - arg2;
		}
		else if ("*".equals(operator)) {
			result = arg1 * arg2;
		}
		else if ("/".equals(operator)) {
			result = arg1 / arg2;
		}
		else if ("%".equals(operator)) {
			// Math.round(x - 0.5) equals floor(x), so -7 % 3 gives -7 - 3 * (-3) = 2.
			result = arg1 - arg2 * Math.round(arg1 / arg2 - 0.5);
		}
		else if ("\\".equals(operator)) {
			result = Math.round(arg1 / arg2 - 0.5);
		}
		else
			result = arg1;
		try {
			// Each applied operator pauses about a millisecond; an interrupt during it is caught
			// and ignored.
			Thread.sleep(1);
		}
		catch (Exception e) {
		}
		return result;
	}

	/**
	 * Inserts " ??? " after the tokens before the cursor. For "2(3)" the cursor rests on "(",
	 * giving "2 ??? (3)".
	 */
	private static void error(String errMsg, String[] tokens, Index index) {
		String s = "", r = "";
		for (int i = 0; i < tokens.length; i++) {
			s = s + tokens[i];
			if (i < index.i)
				r = s;
		}
		throw new RuntimeException(errMsg + "\n" + r + " ??? "
				+ s.substring(r.length()));
	}
}
