/*
 * Tests the Main plug-in against the Bukkit stubs. The world holds three stained-glass blocks: one
 * straight ahead of a player at (0, 64, 0), one close by and one far away. The player's messages
 * are captured in a list, and a fresh Main is enabled before each test. Commands go through run,
 * and results that the scheduler thread produces later are polled with await.
 */
package zenvalia.discobeacon;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class MainTest{
	World world = new World();
	/**
	 * Worked distances: near is off by 2, 1 and 1 on the three axes, so a radius of 3 reaches it
	 * but not inSight at x 5; a radius of 6 reaches both; far at (50, 64, 50) is outside either.
	 */
	Block inSight = world.getBlockAt(5, 64, 0), near = world.getBlockAt(2, 65, 1), far = world.getBlockAt(50, 64, 50);
	/**
	 * A synchronized list, since the plug-in may send messages from the scheduler's thread while
	 * the test thread reads them.
	 */
	List<String> messages = new Vector<String>();
	Player player = new Player(world, new Location(0, 64, 0)){
		@Override
		public void sendMessage(String message){
			messages.add(message);
		}
	};
	Main main = new Main();
	
	@Before
	public void enable(){
		for(Block block : asList(inSight, near, far))
			block.setType(Material.STAINED_GLASS);
		main.onEnable();
	}
	
	boolean run(String label, String... args){
		return main.onCommand(player, new Command(), label, args);
	}
	
	/**
	 * Polls every 10 ms for up to 6 seconds, then asserts, so a timeout fails with the collected
	 * messages as its text.
	 */
	void await(BooleanSupplier done) throws InterruptedException{
		long end = System.currentTimeMillis() + 6000;
		while(!done.getAsBoolean() && System.currentTimeMillis() < end)
			Thread.sleep(10);
		assertTrue(messages.toString(), done.getAsBoolean());
	}
	
	@Test
	public void enableStartsColourLoopThatWrapsAfter14() throws Exception{
		Thread.sleep(400);
		run("disco");
		// A one-element array, since the lambda cannot assign a captured local.
		int[] last = {0};
		for(int colour : new int[]{14, 0})
			await(() -> {
				int data = inSight.getData();
				// Colour data may only rise, up to 14, or drop back to 0; waiting for 14 and then
				// 0 shows the loop wraps.
				assertTrue(data <= 14 && (data >= last[0] || data == 0));
				last[0] = data;
				return data == colour;
			});
	}
	
	@Test
	public void discoAndUndiscoTheBlockInSight(){
		assertTrue(run("disco"));
		// A second disco on the same block adds no duplicate and, per the message check below,
		// sends no second message.
		run("disco");
		assertEquals(asList(inSight), main.discoBlocks);
		assertTrue(run("undisco"));
		assertTrue(main.discoBlocks.isEmpty());
		assertEquals(asList("Successfully added disco effect to block.", "Successfully removed disco effect from block."), messages);
	}
	
	@Test
	public void discoAllAddsTheGlassInTheCube() throws Exception{
		assertTrue(run("discoall", "6"));
		await(() -> messages.contains("Successfully added disco effect to 2 blocks."));
		// discoall finishes asynchronously, so the list is checked only after its success message
		// appears.
		assertEquals(asList(near, inSight), main.discoBlocks);
		assertFalse(run("discoall"));
		assertFalse(run("discoall", "1", "2"));
		assertFalse(run("discoall", "six"));
		assertEquals(asList("Too few arguments.", "Too many arguments."), messages.subList(1, 3));
	}
	
	@Test
	public void undiscoAllRemovesTheGlassInTheCubeOrAll() throws Exception{
		run("discoall", "6");
		await(() -> main.discoBlocks.size() == 2);
		assertTrue(run("undiscoall", "3"));
		await(() -> messages.contains("Successfully removed disco effect from 1 blocks."));
		// A radius of 3 removes only near, leaving inSight.
		assertEquals(asList(inSight), main.discoBlocks);
		assertTrue(run("undiscoall"));
		assertTrue(main.discoBlocks.isEmpty());
		assertFalse(run("undiscoall", "1", "2"));
		assertEquals("Too many arguments.", messages.get(2));
	}
	
	@Test
	public void disableEmptiesTheBlocksAndOnlyPlayersCommand(){
		run("disco");
		main.onDisable();
		assertTrue(main.discoBlocks.isEmpty());
		// A sender that is not a Player is refused.
		assertFalse(main.onCommand(message -> {}, new Command(), "disco", new String[0]));
	}
}
