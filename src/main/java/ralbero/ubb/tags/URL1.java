/*
 * Maps [URL]x[/URL], where x is an Address.PATTERN match, to a link that opens in a new window and
 * shows x itself as the text.
 */
package ralbero.ubb.tags;

import java.util.regex.Pattern;

import ralbero.util.regex.RegexFilter;

public class URL1 extends RegexFilter {

	public URL1() {
		super("\\[\\s*URL\\s*\\]\\s*(" + Address.PATTERN + ")\\s*\\[\\s*\\/\\s*URL\\s*\\]",
				"<A HREF=\"$1\" TARGET=\"_blank\">$1</A>", 
				Pattern.CASE_INSENSITIVE);
	}

}
