/*
 * Maps [GLOW=color,strength]text[/GLOW] to a table with a glow filter; group 2 is the optional
 * comma part, so the template uses group 3 for the digits and group 4 for the body.
 */
package ralbero.ubb.tags;

import java.util.regex.Pattern;

import ralbero.util.regex.RegexFilter;

public class Glow extends RegexFilter {

	public Glow() {
		super("\\[\\s*Glow\\s*=\\s*([#0-9a-zA-Z]*)(,(\\d*))?\\s*\\](.*?)\\[\\s*\\/\\s*Glow\\s*\\]",
				"<table style=\"filter: glow(color=$1, strength=$3)\" border=0 ><tr><td>$4</td></tr></table>",
				Pattern.DOTALL|Pattern.CASE_INSENSITIVE);
	}
}
