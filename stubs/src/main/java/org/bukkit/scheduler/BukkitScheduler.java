// stand-in for the bukkit api: runs tasks on background threads, delays and periods in ticks of 50 ms
package org.bukkit.scheduler;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler{
	private final ScheduledExecutorService threads = Executors.newScheduledThreadPool(4);
	
	public void runTaskLaterAsynchronously(JavaPlugin plugin, Runnable task, long delay){
		threads.schedule(task, delay * 50, TimeUnit.MILLISECONDS);
	}
	
	public void runTaskTimerAsynchronously(JavaPlugin plugin, Runnable task, long delay, long period){
		threads.scheduleAtFixedRate(task, delay * 50, period * 50, TimeUnit.MILLISECONDS);
	}
}
