/*
 * Builds a Properties table of variables for Polish.calculate, either from "name=value" text or by
 * copying a Map.
 */
package ralbero.util.polish;

import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * 波兰式变量提供者。<br>
 * 用法：<br>
 * String info="n0=8.2,n1=4\nn=8"(格式：k=v,a=b) ;<br>
 * VariableProvider vp=new VariableProvider(info);<br>
 * Polish.calculate(Polish.toPolish("3*n0+n1/n"), vp); <br>
 */

public class VariableProvider extends Properties {
	private Logger log = Logger.getLogger(VariableProvider.class);

	public VariableProvider(String info) {
		// Pairs split at newline, carriage return, comma, semicolon, & or ?. A pair is logged and
		// skipped when it has no '=', starts with '=' (k <= 0), or has an empty trimmed name or
		// value.
		StringTokenizer st = new StringTokenizer(info, "\n\r,;&?");
		while (st.hasMoreTokens()) {
			String s = st.nextToken();
			int k = s.indexOf('=');
			if (k <= 0) {
				log.warn("Can't parse [" + s + "],ignored");
				continue;
			}
			String name = s.substring(0, k).trim();
			String value = s.substring(k + 1).trim();
			if (name.length() == 0 || value.length() == 0) {
				log.warn("Can't parse [" + s + "],ignored");
				continue;
			}
			try {
				put(name, new Double(value));
			}
			catch (NumberFormatException e) {
				// The text is kept as a String, which evaluation rejects with a lookup error if
				// that name is used.
				put(name, value);
				log.warn("Can't parse this into number ["
						+ s + "],(String,String)pair stored.");
			}
		}

	}

	public VariableProvider(Map m) {
		if (m != null)
			putAll(m);
	}

}
