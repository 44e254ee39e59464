package ru.calbelia.birds_russia.views.assets;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The host's part of Play asset delivery in local-testing mode (manifest meta-data
 * local_testing_dir = local_testing): what bundletool would push to the device. Play Core 1.9.0
 * serves a pack from <external files>/local_testing/<pack>-master.apk and copies only stored
 * (uncompressed) entries under assets/ into the pack's assets folder.
 */
public final class LocalPacks {

    private LocalPacks() {}

    /**
     * Writes the pack's master APK holding the given app assets (paths under src/main/assets), and
     * drops Play Core's process-wide instance, which would still hold an earlier test's context.
     */
    public static void place(Context app, String pack, String... assets) throws Exception {
        Field instance = Class.forName("com.google.android.play.core.assetpacks.db").getDeclaredField("a");
        instance.setAccessible(true);
        instance.set(null, null);
        File dir = new File(app.getExternalFilesDir(null), "local_testing");
        dir.mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(dir, pack + "-master.apk")))) {
            for (String asset : assets) {
                byte[] data = Files.readAllBytes(new File("src/main/assets", asset).toPath());
                CRC32 crc = new CRC32();
                crc.update(data);
                ZipEntry entry = new ZipEntry("assets/" + asset);
                entry.setMethod(ZipEntry.STORED);
                entry.setSize(data.length);
                entry.setCrc(crc.getValue());
                zip.putNextEntry(entry);
                zip.write(data);
                zip.closeEntry();
            }
        }
    }
}
