/*
 * Maps [FLY]text[/FLY] to an alternating marquee; the text may span lines and ends at the first
 * [/FLY].
 */
package ralbero.ubb.tags;

import java.util.regex.Pattern;

import ralbero.util.regex.RegexFilter;

public class Fly extends RegexFilter {

	public Fly() {
		super("\\[\\s*FLY\\s*\\](.*?)\\[\\s*\\/\\s*FLY\\s*\\]",
				"<marquee behavior=alternate>$1</marquee>", Pattern.DOTALL|Pattern.CASE_INSENSITIVE);
	}
}
