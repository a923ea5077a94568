/*
 * Checks that three pooled bandwidth-stats classes hand out zeroed objects and keep two recycled
 * ones, and that FileUtils turns a bitmap into JPEG bytes and Base64 text. eachNumber reads or
 * writes every public int and long property by reflection, and checkPool uses it to dirty an
 * object, recycle it and check it comes back cleared.
 */
package com.data.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;

import com.data.app.ocr.FileUtils;
import com.netease.lava.api.model.stats.RTCEngineAudioSendBweStats;
import com.netease.lava.api.model.stats.RTCEngineVideoRecvBweStats;
import com.netease.lava.api.model.stats.RTCEngineVideoSendBweStats;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    /**
     * In get mode, every public get* method returning int or long must read 0, and a failure names
     * the method. In set mode, every one-argument set* method taking int or long receives 7.
     */
    private static void eachNumber(Object stats, boolean set) throws Exception {
        for (Method m : stats.getClass().getMethods()) {
            // In set mode, a method without exactly one parameter gets a null type, so the check
            // below skips it.
            Class<?> type = set ? (m.getParameterCount() == 1 ? m.getParameterTypes()[0] : null) : m.getReturnType();
            if (!m.getName().startsWith(set ? "set" : "get") || (type != int.class && type != long.class)) {
                continue;
            }
            if (set) {
                // The Object casts keep the conditional from promoting both branches to long. A
                // Long argument cannot be passed to an int parameter.
                m.invoke(stats, type == int.class ? (Object) 7 : (Object) 7L);
            } else {
                // Reading through longValue lets int and long getters share one comparison against
                // 0L.
                assertEquals(m.getName(), 0L, ((Number) m.invoke(stats)).longValue());
            }
        }
    }

    private static void checkPool(Class<?> clazz) throws Exception {
        Method obtain = clazz.getMethod("obtain");
        Method recycle = clazz.getMethod("recycle");
        Object[] held = {obtain.invoke(null), obtain.invoke(null), obtain.invoke(null)};
        eachNumber(held[0], false);
        // Every field is set to 7 before recycling, so the zero check after obtain shows that
        // recycling or obtaining resets the fields.
        eachNumber(held[0], true);
        recycle.invoke(held[0]);
        Object back = obtain.invoke(null);
        assertSame(held[0], back);
        eachNumber(back, false);
        for (Object stats : held) {
            recycle.invoke(stats);
        }
        // The three objects are recycled in order 0, 1, 2. Obtain then returns held[0] and
        // held[1], but the third call gives a different object than held[2], so only two are kept.
        assertSame(held[0], obtain.invoke(null));
        assertSame(held[1], obtain.invoke(null));
        assertNotSame(held[2], obtain.invoke(null));
    }

    @Test
    public void pooledStatsComeZeroedAndThePoolKeepsTwo() throws Exception {
        checkPool(RTCEngineAudioSendBweStats.class);
        checkPool(RTCEngineVideoSendBweStats.class);
        checkPool(RTCEngineVideoRecvBweStats.class);
    }

    @Test
    public void bitmapGivesJpegBytesAndBase64() {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        byte[] bytes = FileUtils.bitmapToByteArray(bitmap);
        // JPEG data starts with the start-of-image marker bytes 0xFF 0xD8.
        assertEquals((byte) 0xFF, bytes[0]);
        assertEquals((byte) 0xD8, bytes[1]);
        // Decoding the Base64 text must give the same JPEG header again.
        byte[] decoded = Base64.decode(FileUtils.bitmapToBase64(bitmap), Base64.DEFAULT);
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, new byte[]{decoded[0], decoded[1]});
        assertNull(FileUtils.bitmapToBase64(null));
        assertNull(FileUtils.bitmapToByteArray(null));
    }
}
