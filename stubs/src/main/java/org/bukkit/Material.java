// stand-in for the bukkit api: the block types the plug-in meets
package org.bukkit;

public enum Material{
	AIR, STAINED_GLASS
}
