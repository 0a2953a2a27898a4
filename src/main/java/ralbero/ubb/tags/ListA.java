/*
 * Maps [LIST=x]...[/LIST] to an ordered list whose TYPE is the single character after the equals
 * sign.
 */
package ralbero.ubb.tags;

import java.util.regex.Pattern;

import ralbero.util.regex.RegexFilter;

public class ListA extends RegexFilter {

	public ListA() {
		super("\\[\\s*LIST(.*?)=(.)\\s*\\](.*?)\\[\\s*\\/\\s*LIST\\s*\\]",
				"<OL TYPE=$2>$3</OL>", Pattern.DOTALL|Pattern.CASE_INSENSITIVE);
	}
}
