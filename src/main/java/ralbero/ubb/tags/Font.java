/*
 * Maps [FONT=name]text[/FONT] to a FONT FACE; unlike Face, the name may contain spaces but not
 * double quotes.
 */
package ralbero.ubb.tags;

import java.util.regex.Pattern;

import ralbero.util.regex.RegexFilter;

public class Font extends RegexFilter {

	public Font() {
		super("\\[\\s*Font\\s*=\\s*([^\"]*?)\\s*\\](.*?)\\[\\s*\\/\\s*Font\\s*\\]",
				"<FONT FACE=\"$1\">$2</FONT>", Pattern.DOTALL|Pattern.CASE_INSENSITIVE);
	}
}
