// stand-in for the bukkit api: a world of blocks, air where nothing was placed
package org.bukkit;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.block.Block;

public class World{
	private final Map<String, Block> blocks = new ConcurrentHashMap<String, Block>();
	
	public Block getBlockAt(int x, int y, int z){
		return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new Block());
	}
}
