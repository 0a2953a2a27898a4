/*
 * Maps [MOVE]text[/MOVE] to a marquee with default behavior, unlike Fly, which sets alternate.
 */
package ralbero.ubb.tags;

import java.util.regex.Pattern;

import ralbero.util.regex.RegexFilter;

public class Move extends RegexFilter {

	public Move() {
		super("\\[\\s*Move\\s*\\](.*?)\\[\\s*\\/\\s*Move\\s*\\]",
			"<marquee>$1</marquee>", Pattern.DOTALL|Pattern.CASE_INSENSITIVE);
	}
}
