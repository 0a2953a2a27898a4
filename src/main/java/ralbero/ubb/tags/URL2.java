/*
 * Maps [URL=x]label[/URL] to a link that opens in a new window; $1 is the href, and $2 is the
 * label, which may contain spaces.
 */
package ralbero.ubb.tags;

import java.util.regex.Pattern;

import ralbero.util.regex.RegexFilter;

public class URL2 extends RegexFilter {

	public URL2() {
		super("\\[\\s*URL\\s*=\\s*(" + Address.PATTERN + ")\\s*\\]\\s*(.+?)\\s*\\[\\s*\\/\\s*URL\\s*\\]",  
				"<A HREF=\"$1\" TARGET=\"_blank\">$2</A>", 
				Pattern.CASE_INSENSITIVE);
	}

}
