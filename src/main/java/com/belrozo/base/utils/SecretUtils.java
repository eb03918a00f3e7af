/*
 * Hashing, hex conversion, DES encryption, file digests and URL encoding, each as a static helper.
 * The string MD5 encodes its input as UTF-8 and hands the bytes to the byte version. desEncode and
 * desDecode form a pair: encoding turns the cipher output into lowercase hex with byte2hex, and
 * decoding reads it back with hex2byte. Most helpers catch their own errors and return a fixed
 * value: "" from md5, desEncode and the URL methods, null from desDecode and getFileMd5.
 */
package com.belrozo.base.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class SecretUtils {
    static final String UTF8 = "UTF-8";

    /**
     * MD5加密
     *
     * @param inString 需要加密的字符串
     */
    public static String md5(String inString) {
        byte[] bt = inString.getBytes(Charset.forName(UTF8));

        return md5(bt);

    }


    /**
     * MD5加密
     *
     * @param b 需要加密的字节
     */
    public static String md5(byte[] b) {
        try {
            java.security.MessageDigest md = java.security.MessageDigest
                    .getInstance("MD5");
            byte[] digest = md.digest(b);
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                // The mask turns the signed byte into 0..255, so -1 becomes 255 and then "ff";
                // values under 16 get a leading "0", so MD5's 16 bytes always give 32 characters.
                int succ = ((int) digest[i]) & 0xff;
                if (succ < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(succ));

            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * SHA-1摘要
     *
     * @param str 待计算字符串
     * @return 摘要字节
     * @throws IOException 异常
     */
    public static byte[] getSHA1Digest(String str) throws IOException {
        byte[] digest = null;
        try {
            // A missing algorithm is rethrown as IOException, as is an unknown charset from
            // getBytes, so callers catch one checked type.
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            digest = md.digest(str.getBytes(UTF8));
        } catch (GeneralSecurityException gse) {
            throw new IOException(gse.getMessage());
        }
        return digest;
    }


    // converting byte array to HexString
    public static String byte2hex(byte[] b, boolean isStandrd) {
        StringBuilder hs = new StringBuilder();
        String stmp;
        for (int n = 0; n < b.length; n++) {
            stmp = (Integer.toHexString(b[n] & 0XFF));
            if (stmp.length() == 1)
                hs.append("0");
            if (isStandrd)
                hs.append(stmp.toUpperCase());
            else
                hs.append(stmp);
        }
        return hs.toString();
    }

    // hexString to byte array
    public static byte[] hex2byte(String str) {
        // Reads characters in pairs, so the input needs an even length; "1f" gives (1 << 4) + 15 =
        // 31.
        byte[] bytes = new byte[str.length() / 2];
        for (int i = 0; i < str.length(); ) {
            bytes[i / 2] = (byte) ((Character.digit(str.charAt(i), 16) << 4) + Character.digit(str.charAt(i + 1), 16));
            i += 2;
        }
        return bytes;
    }

    /**
     * DES加密
     */
    public static String desEncode(String message, String key) {
        String res = "";
        try {
            SecureRandom sr = new SecureRandom();
            // DESKeySpec uses the first 8 bytes of the key in the platform charset; a shorter key
            // throws, and the catch below then returns "".
            DESKeySpec dks = new DESKeySpec(key.getBytes());

            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey securekey = keyFactory.generateSecret(dks);

            // The bare name "DES" takes the provider's default mode and padding; desDecode asks
            // for the same name, so the two match.
            Cipher cipher = Cipher.getInstance("DES");

            cipher.init(Cipher.ENCRYPT_MODE, securekey, sr);

            byte[] btyes = cipher.doFinal(message.getBytes());
            String ret = byte2hex(btyes, false);
            return ret;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * DES解密
     */
    public static String desDecode(String message, String key) {
        // Any failure, such as bad hex, a wrong key or bad padding, leaves this null, unlike
        // desEncode, which returns "".
        String res = null;
        try {
            byte[] btyes = hex2byte(message);
            SecureRandom sr = new SecureRandom();
            DESKeySpec dks = new DESKeySpec(key.getBytes());

            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey securekey = keyFactory.generateSecret(dks);

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, securekey, sr);
            byte[] dec = cipher.doFinal(btyes);
            // Decodes with the platform charset, matching message.getBytes() in desEncode.
            res = new String(dec);

        } catch (Throwable e) {
            e.printStackTrace();

        }

        return res;

    }


    protected static final char[] hexArray = "0123456789ABCDEF".toCharArray();

    /**
     * 求一个文件的md5值
     *
     * @param filepath 文件路径
     * @return md5 String
     */

    public static String getFileMd5(String filepath) {
        File file = new File(filepath);
        String value = null;

        // A missing path or a directory returns null before any stream is opened.
        if (!file.exists() || !file.isFile()) {
            return null;
        }

        FileInputStream in = null;

        try {
            in = new FileInputStream(file);
            // Maps the whole file read-only and digests the mapped buffer, so no copy into a byte
            // array is made.
            MappedByteBuffer byteBuffer = in.getChannel().map(
                    FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(byteBuffer);
            // Signum 1 reads the digest as a positive number; %032x puts back leading zeros, so
            // the result is always 32 lowercase characters.
            BigInteger bi = new BigInteger(1, md5.digest());
            value = String.format("%032x", bi);
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return value;

    }


    /**
     * 将一个字符串转成URLEncode
     *
     * @param str 原始字符串
     * @return 加密以后的字符串
     */
    public static String toURLEncode(String str) {
        String out = "";
        if ((str == null) || (str.equals(""))) {
            return out;
        }
        try {
            // Decodes the platform-charset bytes as UTF-8; where the default charset is UTF-8, as
            // on Android, the string is unchanged.
            str = new String(str.getBytes(), "UTF-8");
            // URLEncoder turns spaces into "+" and other reserved characters into %XX escapes of
            // their UTF-8 bytes.
            out = URLEncoder.encode(str, "UTF-8");
        } catch (Exception ignore) {
        }
        return out;

    }


    /**
     * UTF-8解码
     *
     * @param input 加密的字符串
     */
    public static String toURLDecode(String input) {
        String result = "";
        if (input == null || input.equals("")) {
            return result;
        }

        try {
            input = new String(input.getBytes(), "UTF-8");
            // Turns "+" back into a space; a malformed escape throws, and the catch returns "".
            result = URLDecoder.decode(input, "UTF-8");
        } catch (Exception ex) {
            return result;
        }

        return result;
    }


}
