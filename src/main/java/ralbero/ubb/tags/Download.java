/*
 * Maps [download]x[/download], where x is an Address.PATTERN match, to a link that uses x as both
 * its href and its text.
 */
package ralbero.ubb.tags;

import java.util.regex.Pattern;

import ralbero.util.regex.RegexFilter;

public class Download extends RegexFilter {

	public Download() {
		super("\\[\\s*download\\s*\\]\\s*(" + Address.PATTERN + ")\\s*\\[\\s*\\/\\s*download\\s*\\]",  
			"<A HREF=\"$1\">$1</A>", Pattern.DOTALL|Pattern.CASE_INSENSITIVE);
	}
}
