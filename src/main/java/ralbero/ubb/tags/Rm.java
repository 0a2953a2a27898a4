/*
 * Maps [RM=w,h]x[/RM], where x is an Address.PATTERN match, to two stacked object elements that
 * both autostart x.
 */
package ralbero.ubb.tags;

import java.util.regex.Pattern;

import ralbero.util.regex.RegexFilter;

public class Rm extends RegexFilter {

	/**
	 * The first object shows an image window sized w by h, and its inner embed has a fixed height
	 * of 100. The second object is a 100-high full control bar of width w. For example,
	 * [rm=400,300] puts height="300" only on the first object, and either number may be empty.
	 */
	public Rm() {
		super("\\[\\s*Rm\\s*=\\s*(\\d*)\\s*,\\s*(\\d*)\\s*\\]\\s*(" + Address.PATTERN + ")\\s*\\[\\s*\\/\\s*Rm\\s*\\]",
			"<object id=\"RVOCX\" classid=\"CLSID:CFCDAA03-8BE4-11cf-B84B-0020AFBBCCFA\" " +
			"width=\"$1\" height=\"$2\"><param name=\"SRC\" value=\"$3\">" +
			"<param name=\"CONTROLS\" value=\"ImageWindow\">" +
			"<param name=\"CONSOLE\" value=\"cons\"><param name=\"autostart\" value=\"true\">" +
			"<param name=\"nojava\" value=\"true\"><embed nojava=\"true\" src=\"$3\" " +
			"type=\"audio/x-pn-realaudio-plugin\" width=\"$1\" height=\"100\" " +
			"controls=\"ImageWindow\" console=\"cons\"></embed></object>" +
			"<br><object id=RVOCX classid=\"CLSID:CFCDAA03-8BE4-11CF-B84B-0020AFBBCCFA\"" +
			" width=\"$1\" height=\"100\" ><param name=\"SRC\" value=\"$3\">" +
			"<param name=\"CONTROLS\" value=\"All\"><param name=\"CONSOLE\" value=\"cons\">" +
			"<param name=\"autostart\" value=\"true\">" +
			"<embed src=\"$3\" type=\"audio/x-pn-realaudio-plugin\" width=\"$1\" height=\"100\" " +
			"controls=\"All\" console=\"cons\" ></embed></object>",
			Pattern.CASE_INSENSITIVE);
	}
}
