package zenvalia.discobeacon;

import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	Logger logger = this.getLogger();
	
	@Override
	public void onEnable(){
		this.startDiscoLoop(discoBlocks);
		discoStarted = true;
		logger.info("Enabled " + getName());
	}
	
	@Override
	public void onDisable(){
		this.discoBlocks.removeAllElements();
		logger.info("Disabled " + getName());
	}
	
	Vector<Block> discoBlocks = new Vector<Block>();
	
	private boolean discoStarted = false;
	private final int discoRange = 100;
	private final int discoDelay = 1;
	private final int tickDelay = 5;
	
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		//disco command stuff
		if(label.equalsIgnoreCase("disco") && sender instanceof Player){
			Player player = (Player) sender;
			if(discoStarted){ //if the disco loop has started...
				
				getDiscoBlock(player, player.getLineOfSight(null, discoRange), true); //get disco block
				
			}else if(!discoStarted){
				getDiscoBlock(player, player.getLineOfSight(null, discoRange), true);
				startDiscoLoop(discoBlocks);
				discoStarted = true;
			}
			return true;
		}
		//discoall command stuff
		if(label.equalsIgnoreCase("discoall") && sender instanceof Player){
			if(args.length == 0){ //if not enough arguments
				sender.sendMessage("Too few arguments.");
				return false;
			}else if(args.length > 1){ //if too many arguments
				sender.sendMessage("Too many arguments.");
				return false;
			}else if(isNumeric(args[0])){ //disco range
				Player player = (Player) sender;
				discoAll(player, player.getLocation(), Math.min(Integer.parseInt(args[0]), discoRange));
				return true;
			}
		}
		//undisco command stuff
		if(label.equalsIgnoreCase("undisco") && sender instanceof Player){
			Player player = (Player) sender;
			
			getDiscoBlock(player, player.getLineOfSight(null, discoRange), false);
			
			return true;
		}
		//undiscoall command stuff
		if(label.equalsIgnoreCase("undiscoall") && sender instanceof Player){
			
			if(args.length == 0){
				this.discoBlocks.removeAllElements();
				return true;
			}else if(args.length == 1){
				if(!isNumeric(args[0]))
					return false;
				Player player = (Player) sender;
				undiscoAll(player, player.getLocation(), Math.min(Integer.parseInt(args[0]), discoRange));
				return true;
			}else{
				sender.sendMessage("Too many arguments.");
				return false;
			}
			
		}
		
		return false;
	}
	
	public boolean getDiscoBlock(Player player, List<Block> blocks, boolean add){
		//returns true once a stained glass block in the line of sight has been added or removed
		
		for(int i = 0; i < blocks.size(); i++){
			
			Block discoBlock = blocks.get(i);
			
			if(discoBlock.getType().equals(Material.STAINED_GLASS)){ //iterate until block is found
				
				if(!add){
					if(discoBlocks.contains(discoBlock)){ //if block exists...
						discoBlocks.remove(discoBlock); //remove block
						player.sendMessage("Successfully removed disco effect from block.");
						return true; //block has been realized
					}
				}else{
					if(add && !discoBlocks.contains(discoBlock)){
						discoBlocks.addElement(discoBlock); //add block
						player.sendMessage("Successfully added disco effect to block.");
						return true; //block has been realized
					}
				}
			}
		}
		return false; //no block has been realized
		
	}
	
	public void discoAll(Player player, Location location, int range){
		
		if(!discoStarted){
			startDiscoLoop(discoBlocks);
			discoStarted = true;
		}
		
		// scan the cube around the location on a task of the main thread
		Bukkit.getScheduler().runTaskLater(this, new Runnable() {
			
			@SuppressWarnings("deprecation")
			@Override
			public void run() {
				int blockCount = 0;
				int locX = (int) location.getX();
				int locY = (int) location.getY();
				int locZ = (int) location.getZ();
				int endX = locX + range;
				int endY = locY + range;
				int endZ = locZ + range;
				
				for(int x = locX - range; x < endX; x++){
					for(int y = locY - range; y < endY; y++){
						for(int z = locZ - range; z < endZ; z++){
							
							Block block = player.getWorld().getBlockAt(x, y, z);
							
							if(block.getType().equals(Material.STAINED_GLASS) && discoBlocks.contains(block) == false){
								discoBlocks.addElement(block);
								blockCount++;
							}
							
						}
					}
				}
				
				player.sendMessage("Successfully added disco effect to " + blockCount + " blocks.");
				
			}
		}, 0);
		
	}
	
	public void undiscoAll(Player player, Location location, int range){
		// scan the cube around the location on a task of the main thread
		Bukkit.getScheduler().runTaskLater(this, new Runnable() {
			
			@SuppressWarnings("deprecation")
			@Override
			public void run() {
				int blockCount = 0;
				int locX = (int) location.getX();
				int locY = (int) location.getY();
				int locZ = (int) location.getZ();
				int endX = locX + range;
				int endY = locY + range;
				int endZ = locZ + range;
				
				for(int x = locX - range; x < endX; x++){
					for(int y = locY - range; y < endY; y++){
						for(int z = locZ - range; z < endZ; z++){
							
							Block block = player.getWorld().getBlockAt(x, y, z);
							
							if(block.getType().equals(Material.STAINED_GLASS) && discoBlocks.contains(block) == true){
								discoBlocks.removeElement(block);
								blockCount++;
							}
							
						}
					}
				}
				
				player.sendMessage("Successfully removed disco effect from " + blockCount + " blocks.");
				
			}
		}, 0);
		
	}
	
	@SuppressWarnings("deprecation")
	public void startDiscoLoop(Vector<Block> discoBlocks){
		
		// each call starts another timer, so calling this again makes the blocks change colour twice as often
		
		Bukkit.getScheduler().runTaskTimer(this, new Runnable() {
			
				int count = 0;
		
				@SuppressWarnings("deprecation")
				@Override
				public void run() {
					
					for(int i = 0; i < discoBlocks.size(); i++){
						
						//reset to stained glass and apply the current colour
						
						discoBlocks.get(i).setType(Material.STAINED_GLASS);
						discoBlocks.get(i).setData((byte) count);
						
						
					}
					
					//cycle the colour data value from 0 to 14
					if(count == 14)
						count = 0;
					else
						count++;
					
					
				}
		
		}, tickDelay, tickDelay);
		
	}
	
	private boolean isNumeric(String number){
		
		try{
			Integer.parseInt(number);
		}catch(NumberFormatException e){
			return false;
		}
		
		return true;
	}

}
