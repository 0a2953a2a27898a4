/*
 * Maps [I]text[/I] in any case, with inner spaces allowed, to <I>text</I>.
 */
package ralbero.ubb.tags;

import java.util.regex.Pattern;

import ralbero.util.regex.RegexFilter;

public class I extends RegexFilter {

	public I() {
		super("\\[\\s*I\\s*\\](.*?)\\[\\s*\\/\\s*I\\s*\\]",
				"<I>$1</I>", Pattern.DOTALL|Pattern.CASE_INSENSITIVE);
	}
}
