// stand-in for the bukkit api: runs tasks on the server's main thread, delays and periods in ticks of 50 ms
package org.bukkit.scheduler;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler{
	private final ScheduledExecutorService mainThread = Executors.newSingleThreadScheduledExecutor();
	
	public void runTaskLater(JavaPlugin plugin, Runnable task, long delay){
		mainThread.schedule(task, delay * 50, TimeUnit.MILLISECONDS);
	}
	
	public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period){
		mainThread.scheduleAtFixedRate(task, delay * 50, period * 50, TimeUnit.MILLISECONDS);
	}
}
