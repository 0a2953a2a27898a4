/*
 * Replaces each [*] marker, with spaces allowed inside the brackets, by an opening <li> tag and no
 * closing tag.
 */
package ralbero.ubb.tags;

import java.util.regex.Pattern;

import ralbero.util.regex.RegexFilter;

public class ListItem extends RegexFilter {

	public ListItem() {
		super("\\[\\s*\\*\\s*\\]",
				"<li>", Pattern.DOTALL|Pattern.CASE_INSENSITIVE);
	}
}
