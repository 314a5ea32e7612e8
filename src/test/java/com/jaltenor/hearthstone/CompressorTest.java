/*
 * Round-trips a string through Compressor.compress and a plain Inflater in both UTF-8 and GBK, and
 * checks that byteCount matches the output length. It also checks that empty or null input gives
 * null.
 */
package com.jaltenor.hearthstone;

import com.util.compress.Compressor;

import org.junit.Test;

import java.util.Arrays;
import java.util.zip.Inflater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class CompressorTest {

	@Test
	public void compressedBytesInflateBackToTheString() throws Exception {
		String text = "卡组：;7;7;8; 萨满 萨满 萨满 萨满 萨满";
		for (String charset : new String[] { "UTF-8", "GBK" }) {
			byte[] bytes = Compressor.compress(text, charset);
			assertEquals(bytes.length, Compressor.byteCount);
			Inflater inflater = new Inflater();
			inflater.setInput(bytes);
			// One 256-byte inflate call is enough only because the sample text is short.
			byte[] out = new byte[256];
			int n = inflater.inflate(out);
			assertEquals(text, new String(Arrays.copyOf(out, n), charset));
		}
	}

	@Test
	public void emptyOrNullGivesNull() throws Exception {
		assertNull(Compressor.compress("", "UTF-8"));
		assertNull(Compressor.compress(null, "UTF-8"));
	}
}
