/*
 * Registers an rtp command when the plugin is enabled; it teleports a player to a random landing
 * block near configured coordinates. Config values are read once here and captured by the handler.
 * Each attempt picks a random point, then scans a square of columns from the top down.
 */
package ixririo.plugins.teleport;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ForineTeleport extends JavaPlugin {

    @Override
    public void onEnable() {
        //  Тут загрузка конфигурации
        saveDefaultConfig();
        reloadConfig();

        Random r = new Random();

        int x = getConfig().getInt("x");
        int z = getConfig().getInt("z");
        int radius = getConfig().getInt("radius");
        int maxTryings = getConfig().getInt("maxTryings");
        int searchRadius = getConfig().getInt("searchRadius");
        String message = getConfig().getString("message");

        //  Тут обработка команды
        getCommand("rtp").setExecutor((sender, command, label, args) -> {
            if (sender instanceof Player) {
                Player player = (Player) sender;

                World world = player.getWorld();

                // Only NORMAL worlds are allowed, so any other environment is refused before any
                // search starts.
                if (world.getEnvironment() != World.Environment.NORMAL) {
                    player.sendMessage("§cВ этом мире команда запрещена");
                    return true;
                }

                // With maxTryings zero or negative no attempt runs and the failure message is
                // sent.
                for (int trying = 0; trying < maxTryings; trying++) {
                    // Gives sx from x - radius to x + radius; with x = 0 and radius = 100 that
                    // is -100 to 100. nextInt throws only if radius is negative.
                    int sx = x - radius + r.nextInt(radius * 2 + 1);
                    int sz = z - radius + r.nextInt(radius * 2 + 1);

                    // Checks columns sx to sx + searchRadius - 1 on each axis; searchRadius 3
                    // gives 9 columns, and 0 or less checks none.
                    for (int px = sx; px - sx < searchRadius; px++) {
                        for (int pz = sz; pz - sz < searchRadius; pz++) {
                            for (int py = 255; py >= 0; py--) {
                                int id = world.getBlockAt(px, py, pz).getType().getId();

                                // && binds tighter than ||, so the data value 1 is required only
                                // for id 3, not for 2 or 12.
                                if (id == 2 || id == 12 || id == 3 && world.getBlockAt(px, py, pz).getData() == 1) {
                                    // Adding 0.5 centres the player on the block, and py + 1 puts
                                    // them on top of it.
                                    player.teleport(new Location(world, px + 0.5, py + 1, pz + 0.5));
                                    // The message is formatted with three arguments, px, py and
                                    // pz, in that order.
                                    player.sendMessage(String.format(message, px, py, pz));
                                    return true;
                                } else if (!(id == 0 || id == Material.LONG_GRASS.getId() || id == Material.YELLOW_FLOWER.getId() || id == Material.RED_ROSE.getId() || id == Material.LEAVES.getId() || id == Material.LEAVES_2.getId())) {
                                    break;
                                }
                            }
                        }
                    }
                }

                player.sendMessage("§cНе могу найти подходящее место, попробуйте ещё раз");
            } else {
                sender.sendMessage("§cВы не игрок");
            }

            return true;
        });
    }
}
