// Stand-in for Bukkit's Material: the Minecraft 1.12 block ids in use.
package org.bukkit;

public enum Material {
    AIR(0), GRASS(2), LEAVES(18), LONG_GRASS(31), YELLOW_FLOWER(37), RED_ROSE(38), LEAVES_2(161);

    private final int id;

    Material(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
