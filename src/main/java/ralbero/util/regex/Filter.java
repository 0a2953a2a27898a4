/*
 * One step that maps an input text to an output text.
 */
package ralbero.util.regex;

/**
 * 文本过滤器
 */
public interface Filter {

	public String filtrate(String input);
}
