// stand-in for the bukkit api: a player in a world at a location, facing +x; messages go to standard output
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender{
	private final World world;
	private final Location location;
	
	public Player(World world, Location location){
		this.world = world;
		this.location = location;
	}
	
	public World getWorld(){
		return world;
	}
	
	public Location getLocation(){
		return location;
	}
	
	public List<Block> getLineOfSight(Set<Material> transparent, int maxDistance){
		//the blocks ahead up to the first one that isn't air (transparent is always null here)
		List<Block> blocks = new ArrayList<Block>();
		for(int i = 1; i <= maxDistance; i++){
			Block block = world.getBlockAt((int) location.getX() + i, (int) location.getY(), (int) location.getZ());
			blocks.add(block);
			if(block.getType() != Material.AIR)
				break;
		}
		return blocks;
	}
	
	@Override
	public void sendMessage(String message){
		System.out.println(message);
	}
}
