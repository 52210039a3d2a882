/*
 * Runs aapt to generate R.java into target, then checks that every int field in each nested class
 * of the compiled R appears in that output with the same name and value.
 */
package com.melvebex.JungleWorld.WorldAdventures.SuperRun;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", "src/main/AndroidManifest.xml",
            "-S", "src/main/res", "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", "target")
            .inheritIO().start();
        // A nonzero exit fails here, before any target/R.java file is read.
        assertEquals(0, aapt.waitFor());
        String made = new String(Files.readAllBytes(Paths.get("target/R.java")));
        for (Class<?> type : R.class.getClasses())
            for (Field f : type.getFields())
                if (f.getType() == int.class) {
                    int v = f.getInt(null);
                    String n = " " + f.getName();
                    // Accepts a hex or spaced decimal form, so v = 255 matches "=0xff;" or " =
                    // 255;"; the leading space keeps a name from matching the tail of a longer
                    // one.
                    assertTrue(type.getSimpleName() + n, made.contains(n + "=0x" + Integer.toHexString(v) + ";")
                        || made.contains(n + " = " + v + ";"));
                }
    }
}
