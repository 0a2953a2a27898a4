/*
 * Maps [SIZE=n]text[/SIZE] to a FONT Size; n is a run of digits and may be empty.
 */
package ralbero.ubb.tags;

import java.util.regex.Pattern;

import ralbero.util.regex.RegexFilter;

public class Size extends RegexFilter {

	public Size() {
		super("\\[\\s*Size\\s*=\\s*(\\d*)\\s*\\](.*?)\\[\\s*\\/\\s*Size\\s*\\]",
				"<FONT Size=\"$1\">$2</FONT>", Pattern.DOTALL|Pattern.CASE_INSENSITIVE);
	}
}
