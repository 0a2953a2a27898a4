/*
 * Maps [SOUND]x[/SOUND], where x is an Address.PATTERN match, to a bgsound element that plays x,
 * with loop set to -1.
 */
package ralbero.ubb.tags;

import java.util.regex.Pattern;

import ralbero.util.regex.RegexFilter;

public class Sound extends RegexFilter {

	public Sound() {
		super("\\[\\s*Sound\\s*\\]\\s*(" + Address.PATTERN + ")\\s*\\[\\s*\\/\\s*Sound\\s*\\]",
				"<bgsound src=\"$1\" loop=\"-1\">", 
				Pattern.CASE_INSENSITIVE);
	}
}
