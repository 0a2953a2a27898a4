/*
 * Replaces each unsized [Flash]address[/Flash] tag, in any case, with high-quality object and
 * embed markup.
 */
package ralbero.ubb.tags;

import java.util.regex.Pattern;

import ralbero.util.regex.RegexFilter;

public class Flash extends RegexFilter {

	public Flash() {
		// The address must end in .swf, so [Flash]a.gif[/Flash] does not match and stays as
		// written.
		super("\\[\\s*Flash\\s*\\]\\s*(" + Address.PATTERN + "\\.swf)\\s*\\[\\s*\\/\\s*Flash\\s*\\]",
			"<object classid=\"clsid:D27CDB6E-AE6D-11cf-96B8-444553540000\">" +
			"<param name=\"movie\" value=\"$1\"><param name=\"quality\" value=\"high\">" +
			"<embed src=\"$1\" quality=\"high\" type=\"application/x-shockwave-flash\"></embed></object>",
			Pattern.CASE_INSENSITIVE);
	}
}
