// Stand-in for Bukkit's Player: a player in one world.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.plugin.java.JavaPlugin;

public class Player extends JavaPlugin.CommandSender {

    private final World world;

    public Player(World world) {
        this.world = world;
    }

    public World getWorld() {
        return world;
    }

    public void teleport(Location location) {
        // Only prints; Bukkit's teleport moves the player.
        System.out.println("Teleported to " + location);
    }
}
