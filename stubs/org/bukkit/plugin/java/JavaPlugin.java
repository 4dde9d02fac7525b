// Stand-in for Bukkit's JavaPlugin and the server that loads it, with the command types it uses.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.World;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private static final Map<String, CommandExecutor> COMMANDS = new HashMap<>();

    private final Path configFile = Paths.get("plugins", getClass().getSimpleName(), "config.yml");
    private final FileConfiguration config = new FileConfiguration();

    // args: the player's world environment, then commands, "/name" typed by the player, else on the console.
    public static void main(String[] args) throws Exception {
        Object main = new Yaml().loadAs(JavaPlugin.class.getResourceAsStream("/plugin.yml"), Map.class).get("main");
        ((JavaPlugin) Class.forName((String) main).newInstance()).onEnable();
        Player player = new Player(new World(World.Environment.valueOf(args[0])));
        for (int i = 1; i < args.length; i++) {
            CommandSender sender = args[i].startsWith("/") ? player : new CommandSender();
            String name = args[i].replace("/", "");
            COMMANDS.get(name).onCommand(sender, null, name, new String[0]);
        }
    }

    public abstract void onEnable();

    public void saveDefaultConfig() {
        try (InputStream in = JavaPlugin.class.getResourceAsStream("/config.yml")) {
            Files.createDirectories(configFile.getParent());
            if (!Files.exists(configFile)) {
                Files.copy(in, configFile);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void reloadConfig() {
        try (InputStream in = Files.newInputStream(configFile)) {
            // Merges into the existing map, so keys missing from the file remain; Bukkit's
            // reloadConfig builds a fresh configuration.
            config.putAll(new Yaml().load(in));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public PluginCommand getCommand(String name) {
        // Any name is accepted, whereas Bukkit gives null for commands not declared in plugin.yml.
        return executor -> COMMANDS.put(name, executor);
    }

    public interface PluginCommand {
        void setExecutor(CommandExecutor executor);
    }

    public interface CommandExecutor {
        boolean onCommand(CommandSender sender, PluginCommand command, String label, String[] args);
    }

    public static class CommandSender {
        public void sendMessage(String message) {
            System.out.println(message);
        }
    }

    public static class FileConfiguration extends HashMap<String, Object> {
        public int getInt(String path) {
            // Throws on a missing or non-integer value, where Bukkit's getInt returns 0.
            return (Integer) get(path);
        }

        public String getString(String path) {
            return (String) get(path);
        }
    }
}
