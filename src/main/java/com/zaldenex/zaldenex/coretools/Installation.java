package com.zaldenex.zaldenex.coretools;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A random id made on the first call after installation and kept in the app's files, so that it
 * stays the same until the app is reinstalled or its data is cleared.
 */
public class Installation {
    private static final String INSTALLATION = "INSTALLATION";
    private static String sID = null;

    public static synchronized String id(Context context) {
        if (sID == null) {
            File installation = new File(context.getFilesDir(), INSTALLATION);
            try {
                if (!installation.exists()) {
                    try (FileOutputStream out = new FileOutputStream(installation)) {
                        out.write(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
                    }
                }
                try (RandomAccessFile in = new RandomAccessFile(installation, "r")) {
                    byte[] bytes = new byte[(int) in.length()];
                    in.readFully(bytes);
                    sID = new String(bytes, StandardCharsets.UTF_8);
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return sID;
    }
}
