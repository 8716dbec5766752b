package com.obmerex.ka.util;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.interfaces.RSAKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA（PKCS#1）公钥加解密，按密钥长度分段处理
 */
public class RSAUtils {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    public static byte[] encryptByPublicKey(byte[] data, String publicKey) throws Exception {
        return encryptByPublicKey(data, Base64.decode(publicKey, Base64.DEFAULT));
    }

    /**
     * @param publicKey X.509 编码的公钥字节
     */
    public static byte[] encryptByPublicKey(byte[] data, byte[] publicKey) throws Exception {
        return doFinal(Cipher.ENCRYPT_MODE, getPublicKey(publicKey), data);
    }

    public static byte[] decryptByPublicKey(byte[] data, String publicKey) throws Exception {
        return doFinal(Cipher.DECRYPT_MODE, getPublicKey(Base64.decode(publicKey, Base64.DEFAULT)), data);
    }

    private static Key getPublicKey(byte[] publicKey) throws Exception {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(publicKey));
    }

    /**
     * 分段加解密：加密每段 密钥字节数-11，解密每段 密钥字节数
     */
    public static byte[] doFinal(int mode, Key key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, key);
        int keySize = ((RSAKey) key).getModulus().bitLength() / 8;
        int block = mode == Cipher.ENCRYPT_MODE ? keySize - 11 : keySize;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += block) {
            out.write(cipher.doFinal(data, offset, Math.min(block, data.length - offset)));
        }
        return out.toByteArray();
    }
}
