/*
 * Wraps [CODE]...[/CODE] in a blockquote holding a PRE block between two rules; DOTALL lets the
 * body span lines, and the lazy match ends at the nearest [/CODE].
 */
package ralbero.ubb.tags;

import java.util.regex.Pattern;

import ralbero.util.regex.RegexFilter;

public class Code extends RegexFilter {

	public Code() {
		super("\\[\\s*CODE\\s*\\](.*?)\\[\\s*\\/\\s*CODE\\s*\\]", 
			"<BLOCKQUOTE><font size=1 face=\"Verdana, Arial\">Code:</font><HR size=1 color=#990000><PRE>$1</PRE><HR size=1 color=#990000></BLOCKQUOTE>",
			Pattern.DOTALL|Pattern.CASE_INSENSITIVE);
	}
}
