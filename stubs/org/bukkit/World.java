// Stand-in for Bukkit's World: a flat world, grass up to y 64.
package org.bukkit;

public class World {

    public enum Environment { NORMAL, NETHER }

    public interface Block {
        Material getType();

        default byte getData() {
            return 0;
        }
    }

    private final Environment environment;

    public World(Environment environment) {
        this.environment = environment;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public Block getBlockAt(int x, int y, int z) {
        // Ignores x and z; Bukkit returns the world's stored block.
        return () -> y > 64 ? Material.AIR : Material.GRASS;
    }
}
