/*
 * Maps [COLOR=value]text[/COLOR] to a FONT COLOR; the value allows only #, digits and letters, and
 * may be empty.
 */
package ralbero.ubb.tags;

import java.util.regex.Pattern;

import ralbero.util.regex.RegexFilter;

public class Color extends RegexFilter {

	public Color() {
		super("\\[\\s*Color\\s*=\\s*([#0-9a-zA-Z]*)\\s*\\](.*?)\\[\\s*\\/\\s*Color\\s*\\]",
				"<FONT COLOR=\"$1\">$2</FONT>", Pattern.DOTALL|Pattern.CASE_INSENSITIVE);
	}
}
