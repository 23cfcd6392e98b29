/*
 * Owns the plugin's seven YAML files in the plugin data folder and the in-memory FileConfiguration
 * for each, kept in static fields that every manager reads through the getters. createconfig must
 * run before any getter, because the fields stay null until it assigns them. It copies the bundled
 * defaults for config, language, item and cmd, creates empty data, storage and bank files, and
 * loads all seven. Each save method writes one configuration back to its file, while reloadfiles
 * re-reads only the four resource-backed files. It also holds helpers for random integers and for
 * turning & and &#RRGGBB colour codes into the section-sign form that chat uses.
 */
package net.jalnoria.Manager;

import java.io.File;
import java.io.IOException;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.jalnoria.bCore;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.jetbrains.annotations.NotNull;

import brivenix.ponder.minecraft.bukkit.nms.NMSAssistant;

public class Data {

    /**
     * The section sign that Minecraft chat uses to start colour and format codes;
     * translateHexColorCodes builds hex colours from it.
     */
    public static final char COLOR_CHAR = '\u00A7';
    private static File configFile;
    private static File languageFile;
    private static File dataFile;
    private static File storageFile;
    private static File itemFile;
    private static File bankFile;
    private static File cmdFile;
    private static FileConfiguration config;
    private static FileConfiguration language;
    private static FileConfiguration data;
    private static FileConfiguration storage;
    private static FileConfiguration item;
    private static FileConfiguration bank;
    private static FileConfiguration cmd;

    /**
     * The File fields are assigned first because reloadfiles and every save method reuse them;
     * calling those before this method fails on null fields.
     */
    public static void createconfig() {

        configFile = new File(bCore.getInstance().getDataFolder(), "config.yml");
        languageFile = new File(bCore.getInstance().getDataFolder(), "language.yml");
        dataFile = new File(bCore.getInstance().getDataFolder(), "data.yml");
        storageFile = new File(bCore.getInstance().getDataFolder(), "storage.yml");
        itemFile = new File(bCore.getInstance().getDataFolder(), "item.yml");
        bankFile = new File(bCore.getInstance().getDataFolder(), "bank.yml");
        cmdFile = new File(bCore.getInstance().getDataFolder(), "cmd.yml");


        if (!configFile.exists()) {
            bCore.getInstance().saveResource("config.yml", false);
        }

        if (!languageFile.exists()) {
            bCore.getInstance().saveResource("language.yml", false);

        }

        // data, storage and bank have no bundled resource, so the folder is created and an empty
        // file is written. Creation errors are printed, and loading then proceeds anyway.
        if (!dataFile.exists()) {
            dataFile.getParentFile().mkdirs();
            try {
                dataFile.createNewFile();
            } catch (final IOException e) {
                e.printStackTrace();
            }
        }

        if (!storageFile.exists()) {
            storageFile.getParentFile().mkdirs();
            try {
                storageFile.createNewFile();
            } catch (final IOException e) {
                e.printStackTrace();
            }
        }

        if (!itemFile.exists()) {
            bCore.getInstance().saveResource("item.yml", false);
        }

        if (!bankFile.exists()) {
            bankFile.getParentFile().mkdirs();
            try {
                bankFile.createNewFile();
            } catch (final IOException e) {
                e.printStackTrace();
            }
        }

        if (!cmdFile.exists()) {
            bCore.getInstance().saveResource("cmd.yml", false);
        }

        // All seven configurations are loaded only after any missing files have been created or
        // copied, so each load finds a file on disk.
        config = YamlConfiguration.loadConfiguration(configFile);
        language = YamlConfiguration.loadConfiguration(languageFile);
        data = YamlConfiguration.loadConfiguration(dataFile);
        storage = YamlConfiguration.loadConfiguration(storageFile);
        item = YamlConfiguration.loadConfiguration(itemFile);
        bank = YamlConfiguration.loadConfiguration(bankFile);
        cmd = YamlConfiguration.loadConfiguration(cmdFile);

    }

    public static FileConfiguration getconfigfile() {
        return config;
    }

    public static FileConfiguration getlanguagefile() {
        return language;
    }

    public static FileConfiguration getdatafile() {
        return data;
    }

    public static FileConfiguration getstoragefile() {
        return storage;
    }

    public static FileConfiguration getitemfile() {
        return item;
    }

    public static FileConfiguration getbankfile() {
        return bank;
    }

    public static FileConfiguration getcmdfile() {
        return cmd;
    }

    /**
     * data, storage and bank are not re-read, so the in-memory player data that the managers
     * change and save is kept as it is.
     */
    public static void reloadfiles() {
        config = YamlConfiguration.loadConfiguration(configFile);
        language = YamlConfiguration.loadConfiguration(languageFile);
        item = YamlConfiguration.loadConfiguration(itemFile);
        cmd = YamlConfiguration.loadConfiguration(cmdFile);
    }

    /**
     * An IOException while writing is caught and ignored, so callers of any save method get no
     * sign of failure.
     */
    public static void saveconfig() {
        try {
            config.save(configFile);
        } catch (final IOException ignored) {

        }
    }

    public static void savelanguage() {
        try {
            language.save(languageFile);
        } catch (final IOException ignored) {

        }
    }

    public static void savedata() {
        try {
            data.save(dataFile);
        } catch (final IOException ignored) {

        }
    }

    public static void savestorage() {
        try {
            storage.save(storageFile);
        } catch (final IOException ignored) {

        }
    }

    public static void saveitems() {
        try {
            item.save(itemFile);
        } catch (final IOException ignored) {

        }
    }

    public static void savebank() {
        try {
            bank.save(bankFile);
        } catch (final IOException ignored) {

        }
    }

    public static void savecmd() {
        try {
            cmd.save(cmdFile);
        } catch (final IOException ignored) {

        }
    }

    /**
     * Returns a value from min inclusive to max exclusive: min 1 and max 5 gives 1 to 4. max must
     * be greater than min, or Random.nextInt throws IllegalArgumentException.
     */
    public static int getRandomInt(int min, int max) {
        Random r = new Random();
        return r.nextInt((max - min)) + min;
    }

    /**
     * & codes are translated first; the hex form survives that step because # is not a colour code
     * character.
     */
    public static String convert(String input) {
        input = ChatColor.translateAlternateColorCodes('&', input);
        NMSAssistant nms = new NMSAssistant();
        // hex colors (&#RRGGBB) are only supported on newer versions
        if (nms.isVersionGreaterThan(15)) {
            input = (translateHexColorCodes("\\&#", "", input));
        }
        return input;
    }

    public static @NotNull String translateHexColorCodes(String startTag, String endTag, String message) {
        // The tags are joined directly into the regex, so startTag must already be escaped. With
        // an empty endTag, the pattern is the start tag followed by exactly six hex digits,
        // captured as group 1.
        final Pattern hexPattern = Pattern.compile(startTag + "([A-Fa-f0-9]{6})" + endTag);
        final Matcher matcher = hexPattern.matcher(message);
        final StringBuffer buffer = new StringBuffer(message.length() + 4 * 8);
        while (matcher.find()) {
            final String group = matcher.group(1);
            // Each match becomes the section sign, x, and then a section sign before each of the
            // six digits. For example, &#FF0000 becomes §x§F§F§0§0§0§0.
            matcher.appendReplacement(buffer, COLOR_CHAR + "x"
                    + COLOR_CHAR + group.charAt(0) + COLOR_CHAR + group.charAt(1)
                    + COLOR_CHAR + group.charAt(2) + COLOR_CHAR + group.charAt(3)
                    + COLOR_CHAR + group.charAt(4) + COLOR_CHAR + group.charAt(5));
        }
        return matcher.appendTail(buffer).toString();
    }


}
