// stand-in for the bukkit api: the server's one scheduler
package org.bukkit;

import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit{
	private static final BukkitScheduler scheduler = new BukkitScheduler();
	
	public static BukkitScheduler getScheduler(){
		return scheduler;
	}
}
