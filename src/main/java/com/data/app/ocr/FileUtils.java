/*
 * Compresses an Android Bitmap to JPEG bytes, returned either as a raw array or as a Base64
 * string. Both methods return null when the bitmap is null or when an IOException is caught.
 */
package com.data.app.ocr;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class FileUtils {

    /**
     * 得到bitmap的base64编码字符串
     */
    public static String bitmapToBase64(Bitmap bitmap) {

        // Stays null when the bitmap is null or an IOException is caught, so callers must handle a
        // null result.
        String base64String = null;
        ByteArrayOutputStream byteArrayOutputStream = null;

        try {

            if (bitmap != null) {
                byteArrayOutputStream = new ByteArrayOutputStream();

                // Quality 100 here but 90 in bitmapToByteArray, so the two methods yield different
                // bytes for the same bitmap.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);

                byteArrayOutputStream.flush();
                // Closing a ByteArrayOutputStream does not discard its buffer, so toByteArray
                // still works; the finally block repeats flush and close without harm.
                byteArrayOutputStream.close();

                byte[] byteArray = byteArrayOutputStream.toByteArray();

                // Base64.DEFAULT inserts line breaks into long output, so a receiver expecting one
                // unbroken line must strip them.
                base64String = Base64.encodeToString(byteArray, Base64.DEFAULT);

            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.flush();
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return base64String;
    }

    /**
     * 得到图片字节流数组
     * */
    public static byte[] bitmapToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        byte[] byteArray = null;
        try {
            if (bitmap != null) {
                byteArrayOutputStream = new ByteArrayOutputStream();

                // Lower quality than bitmapToBase64 gives a smaller array at some loss of detail.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);

                byteArrayOutputStream.flush();
                byteArrayOutputStream.close();

                byteArray = byteArrayOutputStream.toByteArray();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.flush();
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return byteArray;
    }
}
