// stand-in for the bukkit api: a block keeps its type and colour data
package org.bukkit.block;

import org.bukkit.Material;

public class Block{
	private volatile Material type = Material.AIR;
	private volatile byte data;
	
	public Material getType(){
		return type;
	}
	
	public void setType(Material type){
		this.type = type;
	}
	
	public byte getData(){
		return data;
	}
	
	public void setData(byte data){
		this.data = data;
	}
}
