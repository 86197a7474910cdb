// Stand-in for a Spigot 1.8.8 server: loads the plugin from plugin.yml, ticks 20 times a second and lets
// the console act as players. No world, physics or network.
package standin;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Scanner;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer implements BukkitScheduler, PluginManager {
    public final Map<String, ConsolePlayer> players = new LinkedHashMap<String, ConsolePlayer>();
    public final World world = () -> "world";
    private final File root;
    private final PrintStream out;
    private final List<Object[]> handlers = new ArrayList<Object[]>();
    private final List<Task> tasks = new ArrayList<Task>();
    private JavaPlugin plugin;
    private long ticks;
    private int lastTaskId;
    private boolean running = true;

    public ConsoleServer(File root, PrintStream out) {
        this.root = root;
        this.out = out;
    }

    public static void main(String[] args) throws Exception {
        ConsoleServer server = new ConsoleServer(new File("."),
                new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        server.start();
        BlockingQueue<String> input = new LinkedBlockingQueue<String>();
        Thread reader = new Thread(() -> {
            Scanner in = new Scanner(System.in, "UTF-8");
            while (in.hasNextLine()) {
                input.add(in.nextLine());
            }
            input.add("stop");
        });
        reader.setDaemon(true);
        reader.start();
        for (long next = System.currentTimeMillis() + 50; server.running; next += 50) {
            for (String line; (line = input.poll()) != null;) {
                server.handle(line);
            }
            server.tick();
            Thread.sleep(Math.max(0, next - System.currentTimeMillis()));
        }
    }

    @SuppressWarnings("unchecked")
    public void start() throws ReflectiveOperationException {
        Bukkit.server = this;
        Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.dataFolder = new File(root, "plugins/" + yml.get("name"));
        // Only names under commands are read; aliases and permission keys in plugin.yml are
        // ignored, unlike Bukkit.
        for (String name : ((Map<String, Object>) yml.get("commands")).keySet()) {
            plugin.commands.put(name, new PluginCommand(name));
        }
        plugin.onEnable();
        out.println(yml.get("name") + " enabled");
    }

    public void handle(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            if (words[0].equals("stop")) {
                running = false;
            } else if (words[0].equals("join")) {
                ConsolePlayer p = new ConsolePlayer(words[1], words.length > 2 && words[2].equals("op"));
                players.put(p.name, p);
                broadcast(call(new PlayerJoinEvent(p, "§e" + p.name + " joined the game")).getJoinMessage());
            } else if (words[0].equals("quit")) {
                PlayerQuitEvent event = call(new PlayerQuitEvent(player(words[1]), "§e" + words[1] + " left the game"));
                players.remove(words[1]);
                broadcast(event.getQuitMessage());
            } else if (words[1].startsWith("/")) {
                command(player(words[0]), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
            } else {
                act(player(words[0]), words[1], Arrays.copyOfRange(words, 2, words.length));
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            out.println("Cannot do \"" + line + "\": " + e.getMessage());
        }
    }

    private void act(ConsolePlayer p, String action, String[] args) {
        switch (action) {
        case "use":
            call(new PlayerInteractEvent(p, p.items[Integer.parseInt(args[0])]));
            break;
        case "drop":
            call(new PlayerDropItemEvent());
            break;
        case "click":
            call(new InventoryClickEvent());
            break;
        case "wear":
            call(new PlayerItemDamageEvent());
            break;
        case "fall":
            call(new EntityDamageEvent(EntityType.PLAYER, EntityDamageEvent.DamageCause.FALL));
            break;
        case "die":
            p.killer = args.length > 0 ? player(args[0]) : null;
            call(new PlayerDeathEvent(p));
            break;
        case "goto":
            p.location = new Location(world, Double.parseDouble(args[0]), Double.parseDouble(args[1]),
                    Double.parseDouble(args[2]), 0, 0);
            break;
        case "inv":
            out.println(p.name + ": " + where(p.location) + ", " + p.mode + ", level " + p.level + ", exp " + p.exp);
            for (int slot = 0; slot < 9; slot++) {
                if (p.items[slot] != null) {
                    out.println(p.name + " slot " + slot + ": " + p.items[slot]);
                }
            }
            break;
        default:
            throw new IllegalArgumentException("unknown action");
        }
    }

    private ConsolePlayer player(String name) {
        if (!players.containsKey(name)) {
            throw new IllegalArgumentException(name + " is not online");
        }
        return players.get(name);
    }

    private void command(ConsolePlayer p, String label, String[] args) {
        PluginCommand command = plugin.getCommand(label);
        if (command == null || command.executor == null) {
            p.sendMessage("Unknown command.");
            return;
        }
        try {
            // The boolean result is ignored; Bukkit sends the command's usage text when it is
            // false.
            command.executor.onCommand(p, command, label, args);
        } catch (RuntimeException e) {
            e.printStackTrace(out);
        }
    }

    private void broadcast(String message) {
        if (message != null) {
            for (ConsolePlayer p : players.values()) {
                p.sendMessage(message);
            }
        }
    }

    private static String where(Location l) {
        return l.getWorld().getName() + " " + l.getX() + " " + l.getY() + " " + l.getZ();
    }

    /**
     * Handlers run in registration order with no priorities or ignoreCancelled, and every
     * Cancellable event prints whether it ended cancelled.
     */
    private <E extends Event> E call(E event) {
        for (Object[] handler : handlers) {
            Method method = (Method) handler[1];
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(handler[0], event);
                } catch (ReflectiveOperationException e) {
                    (e.getCause() == null ? e : e.getCause()).printStackTrace(out);
                }
            }
        }
        if (event instanceof Cancellable) {
            out.println(event.getClass().getSimpleName() + (((Cancellable) event).isCancelled() ? " cancelled" : " not cancelled"));
        }
        return event;
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                handlers.add(new Object[] {listener, method});
            }
        }
    }

    public void tick() {
        ticks++;
        for (Task task : new ArrayList<Task>(tasks)) {
            if (task.cancelled) {
                tasks.remove(task);
            } else if (task.next <= ticks) {
                task.next += task.period;
                try {
                    task.runnable.run();
                } catch (RuntimeException e) {
                    e.printStackTrace(out);
                }
            }
        }
    }

    public BukkitTask runTaskTimer(Plugin plugin, Runnable runnable, long delay, long period) {
        Task task = new Task();
        task.id = ++lastTaskId;
        task.runnable = runnable;
        // Values below 1 become 1, so a period of -1, which in Bukkit runs once, repeats every
        // tick here.
        task.next = ticks + Math.max(1, delay);
        task.period = Math.max(1, period);
        tasks.add(task);
        return task;
    }

    public void cancelTask(int taskId) {
        for (Task task : tasks) {
            if (task.id == taskId) {
                task.cancel();
            }
        }
    }

    private static class Task implements BukkitTask {
        int id;
        Runnable runnable;
        long next;
        long period;
        boolean cancelled;

        public int getTaskId() {
            return id;
        }

        public void cancel() {
            cancelled = true;
        }
    }

    /** A player: what the plugin does to it is printed as "[NAME] ...". */
    public class ConsolePlayer implements Player, PlayerInventory {
        final String name;
        final boolean op;
        final ItemStack[] items = new ItemStack[36];
        Location location = new Location(world, 0, 64, 0, 0, 0);
        GameMode mode = GameMode.SURVIVAL;
        int level;
        float exp;
        Player killer;

        ConsolePlayer(String name, boolean op) {
            this.name = name;
            this.op = op;
        }

        public void sendMessage(String message) {
            out.println("[" + name + "] " + message);
        }

        public String getName() {
            return name;
        }

        /**
         * Ignores which permission is asked: an op has all and other players none, unlike Bukkit's
         * per-node checks.
         */
        public boolean hasPermission(String permission) {
            return op;
        }

        public boolean teleport(Location location) {
            this.location = Objects.requireNonNull(location);
            sendMessage("(teleport to " + where(location) + ")");
            return true;
        }

        public Location getLocation() {
            return location;
        }

        /**
         * Location, volume and pitch are ignored; only the sound is printed.
         */
        public void playSound(Location location, Sound sound, float volume, float pitch) {
            sendMessage("(sound " + sound + ")");
        }

        public PlayerInventory getInventory() {
            return this;
        }

        public void setGameMode(GameMode mode) {
            this.mode = mode;
            sendMessage("(game mode " + mode + ")");
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setExp(float exp) {
            this.exp = exp;
        }

        public Player getKiller() {
            return killer;
        }

        public void clear() {
            Arrays.fill(items, null);
        }

        public void setItem(int index, ItemStack item) {
            items[index] = item;
        }
    }
}
