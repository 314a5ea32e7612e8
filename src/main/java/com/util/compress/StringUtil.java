package com.util.compress;

/**
 * 类名: StringUtil
 * 功能: 字符串工具
 */
public final class StringUtil {

	// null 或 "" 为空
	public static boolean isEmpty(String str) {
		return str == null || str.equals("");
	}
}
