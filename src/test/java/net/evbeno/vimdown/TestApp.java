package net.evbeno.vimdown;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The app as tests and the start command run it (Robolectric uses a class named Test + the
 * application's name in its place). Each test is a fresh process: no download modules yet. The
 * native libraries the app runs stand in the native library folder: Debian's ffmpeg and python3.
 */
public class TestApp extends App {
    private static Path libs;

    @Override
    protected void attachBaseContext(android.content.Context base) {
        super.attachBaseContext(base);
        l7.t_2.b.clear();
        getApplicationInfo().nativeLibraryDir = nativeLibraries().toString();
    }

    private static synchronized Path nativeLibraries() {
        if (libs == null) {
            try {
                // the ABI is read from the folder name
                libs = Files.createDirectories(Files.createTempDirectory("native").resolve("arm64"));
                Files.createSymbolicLink(libs.resolve("libffmpeg.so"), Paths.get("/usr/bin/ffmpeg"));
                Files.createSymbolicLink(libs.resolve("libpython.so"), Paths.get("/usr/bin/python3"));
            } catch (IOException error) {
                throw new IllegalStateException(error);
            }
        }
        return libs;
    }
}
