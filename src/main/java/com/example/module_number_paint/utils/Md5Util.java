/*
 * Produces lowercase hexadecimal MD5 digests of either a string or a file's contents, each 32
 * characters long. On missing input or a hashing failure it returns an empty string instead of
 * throwing. Both methods use the same byte-to-hex conversion, padding each byte to two characters.
 */
package com.example.module_number_paint.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {


    public static String md5(String str){
        // Null and empty strings both return the empty string here, so they cannot be told apart
        // from a failed digest.
        if(TextUtils.isEmpty(str)){
            return "";
        }

        try {
            //声明加密算法
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            //计算类型
            byte[] bytes = md5.digest(str.getBytes());//获得md5加密值

            StringBuilder builder = new StringBuilder();
            for (byte aByte : bytes) {
                // Masking with 0xff turns a signed byte into 0 to 255: byte -1 becomes 255, giving
                // ff. Byte 10 gives a, which is then padded to 0a so every byte yields exactly two
                // characters.
                String s = Integer.toHexString(aByte & 0xff);
                if (s.length() == 1) {
                    s = "0" + s;
                }
                builder.append(s);
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * 为文件建立MD5
     */
    public static String md5(File file) {
        String ret = "";
        // A null reference, a missing path or a directory skips hashing, and the method returns
        // the empty string.
        if (file != null && file.isFile() && file.exists()) {
            FileInputStream in = null;
            final byte buffer[] = new byte[8 * 1024];
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                in = new FileInputStream(file);
                int len;
                // Reads in 8 KiB chunks so the whole file never sits in memory at once; only the
                // first len bytes of the buffer are fed to the digest.
                while ((len = in.read(buffer)) != -1) {
                    digest.update(buffer, 0, len);
                }
                byte[] array = digest.digest();
                for (byte item : array) {
                    String s = Integer.toHexString(item & 0xff);
                    if (s.length() == 1) {
                        s = "0" + s;
                    }

                    ret += s;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                // Closing in finally releases the stream even when reading fails. A read exception
                // leaves ret empty, because hex is appended only after the whole file is digested.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return ret;
    }

}
