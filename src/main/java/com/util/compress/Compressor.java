/*
 * Compresses a string's bytes in the given charset with the zlib Deflater and returns the
 * compressed bytes, or null when StringUtil.isEmpty reports the string empty; the static byteCount
 * keeps the compressed length from the most recent call.
 */
package com.util.compress;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;

/** 
 * 类名: Compressor
 * 功能: 字符串压缩
 */
public final class Compressor {
	
	//字节长度
	public static int byteCount = 0;

	public static byte[] compress(String str, String charset)
			throws IOException {
		byte[] output = null;
		// 如果输入的字符串为空则返回 null
		if (StringUtil.isEmpty(str)) {
			return output;
		}
		// 解析字符串，得到输入字节数组
		byte[] input = str.getBytes(charset);
		// 创建压缩对象
		Deflater compresser = new Deflater();
		compresser.setInput(input);
		compresser.finish();
		byte[] buf = new byte[8192];
		ByteArrayOutputStream output_stream = null;
		// The shared counter is reset here, so it only ever holds the total from the latest call.
		byteCount = 0;// 初始化字节长度
		try {
			output_stream = new ByteArrayOutputStream();
			// finish() was called before this loop, so deflate keeps draining output into the
			// 8192-byte buffer until the whole input has been compressed.
			while (!compresser.finished()) {
				int count = compresser.deflate(buf);
				output_stream.write(buf, 0, count);
				byteCount += count;
			} 
			compresser.end();
		} finally {
			if (output_stream != null)
				output_stream.close();
		}
		return output_stream.toByteArray();
	}

}
