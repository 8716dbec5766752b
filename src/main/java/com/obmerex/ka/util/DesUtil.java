package com.obmerex.ka.util;

/**
 * 字节数组与十六进制字符串互转
 */
public class DesUtil {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static String byte2HexStr(byte[] b) {
        StringBuilder sb = new StringBuilder(b.length * 2);
        for (byte value : b) {
            sb.append(HEX[(value >> 4) & 0xF]).append(HEX[value & 0xF]);
        }
        return sb.toString();
    }

    public static byte[] hexStringToByte(String hex) {
        byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return result;
    }
}
