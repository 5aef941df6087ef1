package me.khanh.client;

import com.google.gson.Gson;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

public class ModConfig {

    public long displayMs = 3000;
    public long fadeMs = 500;
    public boolean useRGB = false;
    public double rgbSpeed = 1.0;
    public int borderColor = 0xFF55FFFF;

    // A missing, empty or malformed file gives the defaults; keys missing from it keep theirs.
    public static ModConfig load() {
        try (Reader reader = Files.newBufferedReader(Path.of("config/itemhudoverlay.json"))) {
            ModConfig config = new Gson().fromJson(reader, ModConfig.class);
            if (config != null) return config;
        } catch (Exception e) {
            // defaults below
        }
        return new ModConfig();
    }
}
