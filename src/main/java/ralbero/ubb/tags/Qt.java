/*
 * Maps [QT=w,h]x[/QT] to an autoplaying, looping embed; for example, [qt=320,240] gives
 * width="320" height="240", and either number may be empty.
 */
package ralbero.ubb.tags;

import java.util.regex.Pattern;

import ralbero.util.regex.RegexFilter;

public class Qt extends RegexFilter {

	public Qt() {
		super("\\[\\s*Qt\\s*=\\s*(\\d*)\\s*,\\s*(\\d*)\\s*\\]\\s*(" + Address.PATTERN + ")\\s*\\[\\s*\\/\\s*Qt\\s*\\]", 
				"<embed src=\"$3\" width=\"$1\" height=\"$2\" autoplay=\"true\" loop=\"true\" controller=\"false\"></embed>",
				Pattern.CASE_INSENSITIVE);
	}
}
