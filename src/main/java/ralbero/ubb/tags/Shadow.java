/*
 * Maps [SHADOW=color,a,b]text[/SHADOW] to a table with a shadow filter; a fills direction ($3) and
 * b fills strength ($5), both optional, and $6 is the body.
 */
package ralbero.ubb.tags;

import java.util.regex.Pattern;

import ralbero.util.regex.RegexFilter;

public class Shadow extends RegexFilter {

	public Shadow() {
		super("\\[\\s*Shadow\\s*=\\s*([#0-9a-zA-Z]+)(,(\\d*)(,(\\d*))?)?\\s*\\](.*?)\\[\\s*\\/\\s*Shadow\\s*\\]",
				"<table style=\"filter: shadow(color=$1, strength=$5, direction=$3)\" border=0 ><tr><td>$6</td></tr></table>",
				Pattern.DOTALL|Pattern.CASE_INSENSITIVE);
	}
}
