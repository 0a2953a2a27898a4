/*
 * Wraps [QUOTE]...[/QUOTE] in a blockquote headed quote: with a rule above and below the body; the
 * body may span lines and ends at the first closing tag.
 */
package ralbero.ubb.tags;

import java.util.regex.Pattern;

import ralbero.util.regex.RegexFilter;

public class Quote extends RegexFilter {

	public Quote() {
		super("\\[\\s*Quote\\s*\\](.*?)\\[\\s*\\/\\s*Quote\\s*\\]", 
		"<BLOCKQUOTE><font size=1 face=\"Verdana, Arial\">quote:</font><HR color=#990000>$1<HR" +
		" color=#990000></BLOCKQUOTE>",
			Pattern.DOTALL|Pattern.CASE_INSENSITIVE);
	}
}
