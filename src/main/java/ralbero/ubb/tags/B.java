/*
 * Maps [B]text[/B] in any case, with inner spaces allowed, to <B>text</B>.
 */
package ralbero.ubb.tags;

import java.util.regex.Pattern;

import ralbero.util.regex.RegexFilter;

public class B extends RegexFilter {

	public B() {
		super("\\[\\s*B\\s*\\](.*?)\\[\\s*\\/\\s*B\\s*\\]", 
				"<B>$1</B>", Pattern.DOTALL|Pattern.CASE_INSENSITIVE);
	}
}
