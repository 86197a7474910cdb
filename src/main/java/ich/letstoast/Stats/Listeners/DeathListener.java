/*
 * Adds one death for each player who dies, keyed by player name in Stats. When the death has a
 * player killer, it also adds one kill for that killer.
 */
package ich.letstoast.Stats.Listeners;

import ich.letstoast.Stats.Methoden.Stats;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathListener implements Listener {

    @EventHandler
    public void onDeath(PlayerDeathEvent e) {

        Player entity = e.getEntity();
        Player killer = e.getEntity().getKiller();

        Stats.addDeaths(entity.getName(), 1);
        // deaths without a player killer count no kill
        if (killer != null) {
            Stats.addKills(killer.getName(), 1);
        }
    }
}
