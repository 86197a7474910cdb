/*
 * Runs the plugin inside a console server and checks the chat, sound, teleport and event lines it
 * prints. Each test types player commands and actions as text. A second start in the same test
 * builds a new server over the same temporary folder, so it checks what the YAML files keep across
 * a restart. type clears the captured output, so each call returns only what its own lines
 * printed.
 */
package ich.letstoast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ich.letstoast.main.main;
import ich.letstoast.manager.Map2_manager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.ConsoleServer;

public class KnockITTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private ConsoleServer server;

    // a new start over the same plugins/ folder, then the lines
    private String start(String... lines) throws Exception {
        server = new ConsoleServer(dir.getRoot(), new PrintStream(out, true, "UTF-8"));
        server.start();
        return type(lines);
    }

    // what the lines print; "ticks N" runs N ticks
    private String type(String... lines) throws Exception {
        out.reset();
        for (String line : lines) {
            if (line.startsWith("ticks ")) {
                // "ticks 3" parses the 3 after the six-character prefix and runs three ticks.
                for (int i = Integer.parseInt(line.substring(6)); i > 0; i--) {
                    server.tick();
                }
            } else {
                server.handle(line);
            }
        }
        return out.toString("UTF-8");
    }

    private static void has(String printed, String... parts) {
        for (String part : parts) {
            assertTrue(printed, printed.contains(part));
        }
    }

    @Test
    public void knockitListsAdminCommandsOnlyWithKiHelp() throws Exception {
        String printed = start("join Alice op", "join Bob", "Alice /knockit", "Bob /knockit");
        has(printed, "[Alice] §c/setlobby", "[Bob] §cMehr rechte hast du nicht!");
        assertFalse(printed.contains("[Bob] §c/setlobby"));
    }

    @Test
    public void event1CountsDownTenSecondsThenGivesEveryoneTheStick() throws Exception {
        start("join Alice op", "join Bob");
        // After two /event1 calls one tick apart and one more tick, Bob's countdown already shows
        // 9.
        has(type("Alice /event1", "ticks 1", "Alice /event1", "ticks 1", "Bob inv"),
                "[Bob] §7Das Event beginnt in: §a9", "level 9, exp 0.9");
        // Counting from the first /event1, ticks 1 to 181 must not start the event, and tick 182
        // must.
        assertFalse(type("ticks 179").contains("BEGONNEN"));
        has(type("ticks 1", "Alice inv", "Bob inv"), "[Alice] §7Das Event hat §aBEGONNEN!",
                "Alice slot 0: STICK", "Bob slot 0: STICK \"§aKnockBackStick §c(§7KnockBack 5§c)\" {KNOCKBACK=5}");
        // Without op, Bob gets exactly the no-rights line, and nothing else prints over the next
        // 40 ticks.
        assertEquals("[Bob] " + main.nopermission + "\n", type("Bob /event1", "ticks 40"));
    }

    @Test
    public void lobbyCancelsDropClickItemDamageAndFallDamage() throws Exception {
        // For a player who is not op, all four events must end cancelled.
        has(start("join Bob", "Bob drop 0", "Bob click 0", "Bob wear 0", "Bob fall"), "PlayerDropItemEvent cancelled",
                "InventoryClickEvent cancelled", "PlayerItemDamageEvent cancelled", "EntityDamageEvent cancelled");
    }

    @Test
    public void quitMessageReachesThoseStillOnline() throws Exception {
        String printed = start("join Alice", "join Bob", "quit Bob");
        has(printed, "[Alice] §8▌ §aKnockIT §8» §7Der Spieler Bob hat das Spiel verlassen!");
        // Bob is removed before the message is broadcast, so he must not receive it.
        assertFalse(printed.contains("[Bob] §8▌"));
    }

    @Test
    public void placesSetWithKiSetspawnAreReachedAfterARestart() throws Exception {
        // Distinct coordinates let each teleport below show which place was used; Bob, who is not
        // op, is refused /setmap1 with a sound.
        has(start("join Alice op", "Alice goto 10 70 10", "Alice /setlobby", "Alice goto 100 65 100", "Alice /setmap1",
                "Alice goto -50 80 30", "Alice /setmap2", "Alice /setlobby x", "join Bob", "Bob /setmap1"),
                "die §aLobby §7Gesetzt!\n[Alice] (sound ANVIL_LAND)", "§aMap2 §7Gesetzt!", "[Alice] \n",
                "[Bob] " + main.nopermission + "\n[Bob] (sound BAT_DEATH)");
        // The places come back only from the saved file, and Carol's join already puts her in
        // adventure mode at the lobby.
        has(start("join Carol", "Carol /map1", "Carol /map2", "Carol /spawn", "Carol /spawn x"),
                "(game mode ADVENTURE)\n[Carol] (teleport to world 10.0 70.0 10.0)\n[Carol]  §aKnockIT",
                "(teleport to world 100.0 65.0 100.0)", "(teleport to world -50.0 80.0 30.0)\n[Carol] §8▌",
                "Teleportiert!\n[Carol] (teleport to world 10.0 70.0 10.0)\n[Carol] §cNutze /spawn");
        assertNull(Map2_manager.getLocation("Map3"));
    }

    @Test
    public void compassMapsAndBackItemsSwapTheHotbar() throws Exception {
        start("join Alice op", "Alice goto 100 65 100", "Alice /setmap1", "Alice goto 1 2 3", "Alice /setlobby", "join Bob");
        has(type("Bob use 0", "Bob inv"), "0: GRASS \"§aMap1\"", "1: STONE \"§aMap2\"", "8: ARROW \"§cZurück\"");
        has(type("Bob use 8", "Bob inv"), "0: COMPASS \"§7- §6Mapauswahl\"");
        // The first use opens the picker again and the second joins Map1: a teleport, a sound,
        // then the knockback stick and the slime ball in slot 8.
        has(type("Bob use 0", "Bob use 0", "Bob inv"), "(teleport to world 100.0 65.0 100.0)\n[Bob] (sound LEVEL_UP)",
                "0: STICK \"§aKnockBackStick\" {KNOCKBACK=3}", "8: SLIME_BALL \"§cVerlassen\"");
        has(type("Bob use 8", "Bob inv"), "(teleport to world 1.0 2.0 3.0)", "0: COMPASS");
    }

    @Test
    public void deathsCountKillsOnlyForAKillerAndStatsStayAfterARestart() throws Exception {
        // Alice kills Bob and Carol, Bob kills Alice, and Carol also dies without a killer, which
        // still counts as her second death.
        has(start("join Alice", "join Bob", "join Carol", "Bob die Alice", "Carol die Alice", "Alice die Bob",
                "Carol die", "Carol /stats", "Bob /stats a b"), "[Carol] §cKills : 0\n[Carol] §cDeaths : 2",
                "[Bob] §8▌ §aKnockIT §8» §7Benutze /stats top");
        // After a restart, stats.yml yields Alice 2, Bob 1 and Carol 0 kills in that order, and
        // ranks 4 to 10 show a dash.
        has(start("join Alice", "Alice /stats", "Alice /stats top"), "Kills : 2\n[Alice] §cDeaths : 1",
                "Top 10 :\n[Alice] \n[Alice] §7#1 §8» §aAlice §8: §c2 Kills\n[Alice] §7#2 §8» §aBob §8: §c1 Kills\n"
                        + "[Alice] §7#3 §8» §aCarol §8: §c0 Kills\n[Alice] §7#4 §8» §7-",
                "#10 §8» §7-\n[Alice] \n[Alice] §8▌");
    }
}
