/*
 * Maps [EMAIL=addr]label[/EMAIL] to a mailto link to addr showing the label; neither addr nor the
 * label may contain whitespace.
 */
package ralbero.ubb.tags;

import java.util.regex.Pattern;

import ralbero.util.regex.RegexFilter;

public class Email2 extends RegexFilter {

	public Email2() {
		super("\\[\\s*EMAIL\\s*=\\s*([^\\s\"]+?)\\s*\\]\\s*(\\S+?)\\s*\\[\\s*\\/\\s*EMAIL\\s*\\]",  
				"<A HREF=\"mailto:$1\">$2</A>", Pattern.CASE_INSENSITIVE);
	}

}
