// stand-in for the bukkit api: a command that plugin.yml declares
package org.bukkit.command;

public class Command{
}
