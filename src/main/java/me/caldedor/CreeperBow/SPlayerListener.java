/*
 * Spawns a creeper where an arrow lands, but only when the arrow was shot by a player whose name
 * is in the plugin's active list. It keeps a reference to the plugin to reach that list and is
 * registered from the plugin's onEnable.
 */
package me.caldedor.CreeperBow;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

public class SPlayerListener implements Listener{
	
	private CreeperBow plugin;

    public SPlayerListener(CreeperBow instance) {
        this.plugin = instance;
    }
    
    @EventHandler(priority=EventPriority.NORMAL , ignoreCancelled=true)
    public void onProjectileHit(ProjectileHitEvent event){
    	Projectile projectile;
    	
    	projectile = event.getEntity();

    	LivingEntity shooterEntity;
    	
    	// getShooter can return a non-player such as a skeleton, or null, and the instanceof test
    	// below rejects both, so those hits are ignored.
    	shooterEntity = event.getEntity().getShooter();

    	if (shooterEntity instanceof Player) {

    	Player shooter = (Player) shooterEntity;
    	if (plugin.activePlayers.contains(shooter.getName())){
    		if (projectile instanceof Arrow){
    		Arrow thearrow = (Arrow) projectile;
    		
    		event.getEntity().getWorld().spawnCreature(thearrow.getLocation(), EntityType.CREEPER);
    	}
    		
    	}
    	}
    }

}
