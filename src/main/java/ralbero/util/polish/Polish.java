/*
 * Thin facade over Calculator: toPolish defaults to prefix output, and calculate evaluates a
 * prefix string with no variables, where any name fails as unknown, or with a VariableProvider as
 * the lookup Map.
 */
package ralbero.util.polish;

/**
 * 波兰式计算器接口。<br>
 * 
 * 注：REVERSE___POLISH==false
 * 
 * 支持的运算符：<br>
 * +、-、*、/、&、|、=、>、<、!、()、%、\<br>
 * 其中<br>
 * =、>、<结果返回double型0或1；&、|进行逻辑运算。<br> 
 * 1 转波兰式，称a; <br>
 *        toPolish("3*(4+5)") = "* 3 + 4 5"<br>
 * 2 计算波兰式，返回结果为double型。<br>
 *        calculate ("* 3 + 4 5") = 27;<br>   
 * 
 * 型如a*(b+a2)>t*3-(m0-m1/t)的公式也能处理；但不支持公式指数运算。<br>
 */

public class Polish {

	public static double calculate(String polish) {
		return Calculator.calcPolish(polish, null);
	}

	public static double calculate(String polish, VariableProvider vp) {
		return Calculator.calcPolish(polish, vp);
	}

	public static String toPolish(String infixExp) {
		return toPolish(infixExp, false);
	}

	public static String toPolish(String infixExp, boolean REVERSE___POLISH) {
		return Calculator.toPolish(infixExp, REVERSE___POLISH);
	}

}
