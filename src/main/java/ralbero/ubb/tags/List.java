/*
 * Maps [LIST]...[/LIST] to an unordered list; the [*] markers inside are turned into <li> by
 * ListItem.
 */
package ralbero.ubb.tags;

import java.util.regex.Pattern;

import ralbero.util.regex.RegexFilter;

public class List extends RegexFilter {

	public List() {
		super("\\[\\s*LIST\\s*\\](.*?)\\[\\s*\\/\\s*LIST\\s*\\]",
				"<UL>$1</UL>", Pattern.DOTALL|Pattern.CASE_INSENSITIVE);
	}
}
