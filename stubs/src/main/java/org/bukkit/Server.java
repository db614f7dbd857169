// stand-in for the bukkit server: loads a plug-in jar, puts stained glass at each x,y,z given and runs one
// player's commands from standard input on the main thread; "blocks" shows the glass, the end of input stops it
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit, where Server is an interface that the running server implements, this stub is a
 * class whose main method hosts the plug-in itself.
 */
public class Server{
	public static void main(String[] args) throws Exception{
		URLClassLoader loader = new URLClassLoader(new URL[]{new File(args[0]).toURI().toURL()}, Server.class.getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		Map<String, Map<String, String>> commands = (Map<String, Map<String, String>>) description.get("commands");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
		World world = new World();
		Block[] glass = new Block[args.length];
		for(int i = 1; i < args.length; i++){
			String[] xyz = args[i].split(",");
			glass[i] = world.getBlockAt(Integer.parseInt(xyz[0]), Integer.parseInt(xyz[1]), Integer.parseInt(xyz[2]));
			glass[i].setType(Material.STAINED_GLASS);
		}
		Player player = new Player(world, new Location(0, 64, 0));
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;){
			String[] words = line.trim().split(" +");
			String label = words[0].startsWith("/") ? words[0].substring(1) : "";
			Bukkit.getScheduler().runTaskLater(plugin, () -> {
				if(words[0].equals("blocks")){
					for(int i = 1; i < args.length; i++)
						System.out.println(args[i] + " " + glass[i].getType() + " " + glass[i].getData());
				}else if(commands.containsKey(label)){
					if(!plugin.onCommand(player, new Command(), label, Arrays.copyOfRange(words, 1, words.length)))
						player.sendMessage(commands.get(label).get("usage"));
				}else{
					player.sendMessage("Unknown command.");
				}
			}, 0);
		}
		Bukkit.getScheduler().runTaskLater(plugin, () -> {
			plugin.onDisable();
			System.exit(0);
		}, 0);
	}
}
