/*
 * Maps [U]text[/U] in any case, with inner spaces allowed, to <U>text</U>.
 */
package ralbero.ubb.tags;

import java.util.regex.Pattern;

import ralbero.util.regex.RegexFilter;

public class U extends RegexFilter {

	public U() {
		super("\\[\\s*U\\s*\\](.*?)\\[\\s*\\/\\s*U\\s*\\]",
				"<U>$1</U>", Pattern.DOTALL|Pattern.CASE_INSENSITIVE);
	}
}
