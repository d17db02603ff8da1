// Stand-in server: the start command: java -jar server.jar <plugin.jar> [playerName] [--op]
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

// Loads and enables the plug-in, joins one player, then runs 20 ticks a second; standard input lines
// ("/cmd args" = the player's command, "stop" = stop, else chat) run on the tick thread between ticks.
public class Main {
	private static final String END = new String("end of input");

	public static void main(String[] args) throws Exception {
		String jar = null;
		String name = "Steve";
		boolean op = false;
		for (String a : args) {
			if (a.equals("--op"))
				op = true;
			else if (jar == null)
				jar = a;
			else
				name = a;
		}
		if (jar == null) {
			System.err.println("usage: java -jar server.jar <plugin.jar> [playerName] [--op]");
			System.exit(2);
		}
		Server server = Server.get();
		JavaPlugin plugin = Loader.start(new File(jar));

		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
				String line;
				while ((line = in.readLine()) != null)
					lines.add(line);
			} catch (Exception e) {
				e.printStackTrace();
			}
			lines.add(END);
		}, "stdin");
		reader.setDaemon(true);
		reader.start();

		// a second of start-up before the player gets in, as on a real server
		long next = System.nanoTime();
		for (int i = 0; i < 20; i++) {
			server.tick();
			next = sleepUntil(next + 50_000_000L);
		}
		Player player = server.join(name);
		player.setOp(op);

		while (true) {
			String line;
			while ((line = lines.poll()) != null) {
				if (line == END || line.trim().equals("stop")) {
					server.quit(player);
					Loader.disable(plugin);
					System.out.flush();
					System.exit(0);
				}
				if (line.startsWith("/"))
					server.runCommand(player, line);
				else if (!line.isEmpty())
					server.chat(player, line);
			}
			server.tick();
			next = sleepUntil(next + 50_000_000L);
		}
	}

	private static long sleepUntil(long t) throws InterruptedException {
		long wait = t - System.nanoTime();
		if (wait > 0)
			Thread.sleep(wait / 1_000_000L, (int) (wait % 1_000_000L));
		return Math.max(t, System.nanoTime() - 1_000_000_000L);
	}
}
