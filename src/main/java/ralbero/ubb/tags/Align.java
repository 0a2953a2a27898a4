/*
 * Maps [ALIGN=center]text[/ALIGN] to a DIV with that alignment; groups 2–4 are the alternatives,
 * so group 5 holds the body.
 */
package ralbero.ubb.tags;

import java.util.regex.Pattern;

import ralbero.util.regex.RegexFilter;

public class Align extends RegexFilter {

	public Align() {
		super("\\[\\s*ALIGN\\s*=\\s*((center)|(left)|(right))\\s*\\](.*?)\\[\\s*\\/\\s*ALIGN\\s*\\]",
				"<DIV ALIGN=\"$1\">$5</DIV>", Pattern.DOTALL|Pattern.CASE_INSENSITIVE);
	}
}
