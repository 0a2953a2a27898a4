/*
 * Replaces each [Dir=w,h]address[/Dir] tag, in any case, with object and embed markup sized w by
 * h.
 */
package ralbero.ubb.tags;

import java.util.regex.Pattern;

import ralbero.util.regex.RegexFilter;

public class Dir extends RegexFilter {

	public Dir() {
		// Sizes are \d*, so [Dir=,] still matches and writes empty width and height.
		super("\\[\\s*Dir\\s*=\\s*(\\d*)\\s*,\\s*(\\d*)\\s*\\]\\s*(" + Address.PATTERN + ")\\s*\\[\\s*\\/\\s*Dir\\s*\\]",
			"<object classid=\"clsid:166B1BCA-3F9C-11CF-8075-444553540000\" width=\"$1\" height=\"$2\">" +
			"<param name=\"src\" value=\"$3\">" +
			"<embed src=\"$3\" type=\"application/x-director\" width=\"$1\" height=\"$2\"></embed></object>",
			Pattern.CASE_INSENSITIVE);
	}
}
