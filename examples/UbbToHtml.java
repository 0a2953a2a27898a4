import java.io.BufferedReader;
import java.io.InputStreamReader;

import ralbero.ubb.UBBFilter;

/**
 * Reads UBB text on standard input and prints the HTML that UBBFilter makes of it.
 */
public class UbbToHtml {

	public static void main(String[] args) throws Exception {
		BufferedReader br = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		StringBuffer sb = new StringBuffer();
		String line;
		while ((line = br.readLine()) != null) {
			// A newline goes only between lines, so the text never ends with one and empty input
			// stays empty.
			if (sb.length() > 0)
				sb.append('\n');
			sb.append(line);
		}
		System.out.println(new UBBFilter().filtrate(sb.toString()));
	}
}
