/*
 * Reads one asset file fully into memory and decodes it as UTF-8 text.
 */
package tools;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CommonFunc {
	/** The whole content of the app's asset file of that name; null when it can't be read. */
	public static String getResFileContent(String name, Context context) {
		// Try-with-resources closes the stream on every path; a missing asset throws IOException
		// from open, which ends in null.
		try (InputStream in = context.getAssets().open(name)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int count ;
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
			// Decoding only after all bytes are collected keeps a multibyte character that spans
			// two 1024-byte reads intact.
			return out.toString("utf-8");
		} catch (IOException e) {
			return null ;
		}
	}
}
