/*
 * Runs the plugin three times through the stub server while capturing stdout, then checks for one
 * teleport line with its message, followed by three error messages in that order.
 */
package ixririo.plugins.teleport;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class ForineTeleportTest {

    @Test
    public void rtpCommand() throws Exception {
        Path config = Paths.get("plugins", "ForineTeleport", "config.yml");
        Files.deleteIfExists(config);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Every println from the stubs lands in out, so the assertion sees all three runs.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        JavaPlugin.main(new String[] {"NORMAL", "/rtp", "rtp"});
        JavaPlugin.main(new String[] {"NETHER", "/rtp"});
        // Written only after the first two runs, so only the last run can read these values.
        Files.write(config, "x: 0\nz: 0\nradius: 0\nmaxTryings: 1\nsearchRadius: 0\nmessage: '%d'\n".getBytes());
        JavaPlugin.main(new String[] {"NORMAL", "/rtp"});
        assertTrue(out.toString("UTF-8").matches("(?s)Teleported to -?\\d+\\.5 65\\.0 -?\\d+\\.5\\s+"
                + "§a.* -?\\d+ 64 -?\\d+\\s+§cВы не.*§cВ этом.*§cНе могу.*"));
    }
}
