/*
 * Maps [EMAIL]addr[/EMAIL] to a mailto link showing addr; addr must contain no whitespace or
 * double quotes.
 */
package ralbero.ubb.tags;

import java.util.regex.Pattern;

import ralbero.util.regex.RegexFilter;

public class Email1 extends RegexFilter {

	public Email1() {
		super("\\[\\s*EMAIL\\s*\\]\\s*([^\\s\"]+?)\\s*\\[\\s*\\/\\s*EMAIL\\s*\\]",  
				"<A HREF=\"mailto:$1\">$1</A>", Pattern.CASE_INSENSITIVE);
	}

}
