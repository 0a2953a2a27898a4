/*
 * Maps [IMG]x[/IMG], where x is an Address.PATTERN match, to an image that links to itself in a
 * new window; the onload script narrows any image wider than the screen width minus 333 pixels.
 */
package ralbero.ubb.tags;

import java.util.regex.Pattern;

import ralbero.util.regex.RegexFilter;

public class Img extends RegexFilter {

	public Img() {
		super("\\[\\s*IMG\\s*\\]\\s*(" + Address.PATTERN + ")\\s*\\[\\s*\\/\\s*IMG\\s*\\]",
				"<A HREF=\"$1\" TARGET=\"_blank\"><IMG SRC=\"$1\" ALT=\"Loading...\" BORDER=0 " +
						"onload=\"javascript:if(this.width>screen.width-333)this.width=screen.width-333\"/></A>",
						Pattern.CASE_INSENSITIVE, 100);
	}
}
