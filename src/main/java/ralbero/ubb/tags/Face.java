/*
 * Maps [FACE=name]text[/FACE] to a FONT Face; the name may be empty but can't contain whitespace
 * or double quotes.
 */
package ralbero.ubb.tags;

import java.util.regex.Pattern;

import ralbero.util.regex.RegexFilter;

public class Face extends RegexFilter {

	public Face() {
		super("\\[\\s*Face\\s*=\\s*([^\\s\"]*?)\\s*\\](.*?)\\[\\s*\\/\\s*Face\\s*\\]",
				"<FONT Face=\"$1\">$2</FONT>", Pattern.DOTALL|Pattern.CASE_INSENSITIVE);
	}
}
