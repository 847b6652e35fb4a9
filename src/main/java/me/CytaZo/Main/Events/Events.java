/*
 * Turns a name tag into a single-use digging charge below height 60: right-clicking a block while
 * holding one removes one tag and clears the stone in a 3 by 3 by 3 box in front of the player.
 * The one handler checks the click type, the player's height and the held item in turn, and only
 * then takes the tag. It then rounds the player's yaw to one of four compass directions and reads
 * 27 cells from the player's current location. Each cell turns to air only if it is stone. No
 * state is kept between events.
 */
package me.CytaZo.Main.Events;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Has no fields, so each call depends only on the incoming event and the player's state at that
 * moment.
 */
public class Events implements Listener {

	/**
	 * HIGH runs after LOW and NORMAL listeners. Because ignoreCancelled is set, this does not run
	 * when an earlier listener has cancelled the event.
	 */
	@EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
	public void onPlayerUse(PlayerInteractEvent event) {
		// The player's location is read again for every cell below rather than stored once, so
		// each offset starts from the same unchanged base position.
		Player p = event.getPlayer();
		// getBlockY floors the feet height to a whole block, so a player at Y 59.9 gets 59 and
		// passes the check below, while one at Y 60.0 gets 60 and is rejected.
		int locy = p.getLocation().getBlockY();

		// Only a right-click on a block continues. Right-clicking air, left-clicks and other
		// actions leave the handler with nothing changed.
		if (event.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
			// The limit is strict: block Y 59 and lower qualify, block Y 60 does not.
			if (locy < 60) {
				// Any other item in hand, including an empty hand, ends the handler here without
				// using anything up.
				if (p.getItemInHand().getType() == Material.NAME_TAG) {
					// The tag is paid for before the direction is worked out, so a tag is used
					// even when none of the 27 cells holds stone. A stack of 5 drops to 4.
					if (p.getItemInHand().getAmount() > 1) {
						p.getItemInHand().setAmount(
								p.getItemInHand().getAmount() - 1);
					} else {
						// A stack of exactly one is set to zero, which uses up the last tag.
						p.getItemInHand().setAmount(0);
					}

					// Clears stone 3 tall, 3 wide and 3 deep in the direction
					// the player is facing.
					float yaw = p.getLocation().getYaw();

					// Yaw can be negative, and one addition of 360 moves the range -180..0 up to
					// 180..360. For example, -90 becomes 270 and takes the east branch, and -10
					// becomes 350 and takes the south branch.
					if (yaw < 0) {
						yaw += 360;
					}
					// Each branch covers a 90-degree slice centred on 0, 90, 180 or 270. This
					// first test wraps across 0 by accepting both ends, and the later tests only
					// need an upper bound because earlier branches have already taken the lower
					// values. For example, yaw 100 fails here and fails the first bound, then
					// passes yaw < 135 and digs west. In Bukkit's convention yaw 0 faces +Z, which
					// is why this branch uses positive Z offsets.
					if (yaw >= 315 || yaw < 45) {
						// South
						Location bSF1 = p.getLocation().add(0, 0, 1);
						// This is the centre row at feet level, one to three blocks ahead along
						// +Z. Whole numbers are added to the exact position and getBlock floors
						// the result, so z 10.4 plus 1 becomes 11.4, which is block 11, one block
						// past the player's block 10.
						Location bSF2 = p.getLocation().add(0, 0, 2);
						Location bSF3 = p.getLocation().add(0, 0, 3);
						
						
						// This is the side row one block toward +X, running the same three steps
						// ahead.
						Location bSL1 = p.getLocation().add(1, 0, 1);
						Location bSL2 = p.getLocation().add(1, 0, 2);
						Location bSL3 = p.getLocation().add(1, 0, 3);
						
						
						// This is the side row one block toward -X. Together with the two rows
						// above, it makes the box three blocks wide with the player's column in
						// the middle.
						Location bSR1 = p.getLocation().add(-1, 0, 1);
						Location bSR2 = p.getLocation().add(-1, 0, 2);
						Location bSR3 = p.getLocation().add(-1, 0, 3);
						
						// A cell is cleared only when it is exactly stone. Ores, dirt, gravel and
						// other materials stay where they are, so the opening can have gaps. No
						// cell is visited twice, so the order of these checks does not change the
						// result.
						if(bSF1.getBlock().getType().equals(Material.STONE)){bSF1.getBlock().setType(Material.AIR);}
						if(bSF2.getBlock().getType().equals(Material.STONE)){bSF2.getBlock().setType(Material.AIR);}
						if(bSF3.getBlock().getType().equals(Material.STONE)){bSF3.getBlock().setType(Material.AIR);}					

						if(bSL1.getBlock().getType().equals(Material.STONE)){bSL1.getBlock().setType(Material.AIR);}
						if(bSL2.getBlock().getType().equals(Material.STONE)){bSL2.getBlock().setType(Material.AIR);}
						if(bSL3.getBlock().getType().equals(Material.STONE)){bSL3.getBlock().setType(Material.AIR);}
						
						if(bSR1.getBlock().getType().equals(Material.STONE)){bSR1.getBlock().setType(Material.AIR);}
						if(bSR2.getBlock().getType().equals(Material.STONE)){bSR2.getBlock().setType(Material.AIR);}
						if(bSR3.getBlock().getType().equals(Material.STONE)){bSR3.getBlock().setType(Material.AIR);}
						
						// This is the same 3 by 3 layer one block up, at head height.
						Location bSMF1 = p.getLocation().add(0, 1, 1);
						Location bSMF2 = p.getLocation().add(0, 1, 2);
						Location bSMF3 = p.getLocation().add(0, 1, 3);
						
						
						Location bSML1 = p.getLocation().add(1, 1, 1);
						Location bSML2 = p.getLocation().add(1, 1, 2);
						Location bSML3 = p.getLocation().add(1, 1, 3);
						
						
						Location bSMR1 = p.getLocation().add(-1, 1, 1);
						Location bSMR2 = p.getLocation().add(-1, 1, 2);
						Location bSMR3 = p.getLocation().add(-1, 1, 3);
						
						// The head-height layer uses the same stone-only rule.
						if(bSMF1.getBlock().getType().equals(Material.STONE)){bSMF1.getBlock().setType(Material.AIR);}
						if(bSMF2.getBlock().getType().equals(Material.STONE)){bSMF2.getBlock().setType(Material.AIR);}
						if(bSMF3.getBlock().getType().equals(Material.STONE)){bSMF3.getBlock().setType(Material.AIR);}
						
						if(bSML1.getBlock().getType().equals(Material.STONE)){bSML1.getBlock().setType(Material.AIR);}
						if(bSML2.getBlock().getType().equals(Material.STONE)){bSML2.getBlock().setType(Material.AIR);}
						if(bSML3.getBlock().getType().equals(Material.STONE)){bSML3.getBlock().setType(Material.AIR);}
						
						if(bSMR1.getBlock().getType().equals(Material.STONE)){bSMR1.getBlock().setType(Material.AIR);}
						if(bSMR2.getBlock().getType().equals(Material.STONE)){bSMR2.getBlock().setType(Material.AIR);}
						if(bSMR3.getBlock().getType().equals(Material.STONE)){bSMR3.getBlock().setType(Material.AIR);}
						
						// This is the top layer, two blocks above the feet. The box therefore
						// spans feet to feet+2, which makes 27 cells.
						Location bSTF1 = p.getLocation().add(0, 2, 1);
						Location bSTF2 = p.getLocation().add(0, 2, 2);
						Location bSTF3 = p.getLocation().add(0, 2, 3);
						

						Location bSTL1 = p.getLocation().add(1, 2, 1);
						Location bSTL2 = p.getLocation().add(1, 2, 2);
						Location bSTL3 = p.getLocation().add(1, 2, 3);
						

						Location bSTR1 = p.getLocation().add(-1, 2, 1);
						Location bSTR2 = p.getLocation().add(-1, 2, 2);
						Location bSTR3 = p.getLocation().add(-1, 2, 3);
						
						// The top layer is cleared last. This ends the south branch, and nothing
						// outside the box is touched.
						if(bSTF1.getBlock().getType().equals(Material.STONE)){bSTF1.getBlock().setType(Material.AIR);}
						if(bSTF2.getBlock().getType().equals(Material.STONE)){bSTF2.getBlock().setType(Material.AIR);}
						if(bSTF3.getBlock().getType().equals(Material.STONE)){bSTF3.getBlock().setType(Material.AIR);}
						
						if(bSTL1.getBlock().getType().equals(Material.STONE)){bSTL1.getBlock().setType(Material.AIR);}
						if(bSTL2.getBlock().getType().equals(Material.STONE)){bSTL2.getBlock().setType(Material.AIR);}
						if(bSTL3.getBlock().getType().equals(Material.STONE)){bSTL3.getBlock().setType(Material.AIR);}
						
						if(bSTR1.getBlock().getType().equals(Material.STONE)){bSTR1.getBlock().setType(Material.AIR);}
						if(bSTR2.getBlock().getType().equals(Material.STONE)){bSTR2.getBlock().setType(Material.AIR);}
						if(bSTR3.getBlock().getType().equals(Material.STONE)){bSTR3.getBlock().setType(Material.AIR);}
						
					} else if (yaw < 135) {
						// Do stuff for west
						if (p.getLocation().subtract(1, 0, 0).getBlock().getType() == Material.STONE) {
							// For west the box runs toward -X. subtract(1, 0, 0) gives the same
							// cell as add(-1, 0, 0), and the location is read once for the test
							// and again for the write.
							p.getLocation().subtract(1, 0, 0).getBlock()
									.setType(Material.AIR);
						}
						if (p.getLocation().subtract(2, 0, 0).getBlock().getType() == Material.STONE) {
							p.getLocation().subtract(2, 0, 0).getBlock()
									.setType(Material.AIR);
						}
						if (p.getLocation().subtract(3, 0, 0).getBlock().getType() == Material.STONE) {
							p.getLocation().subtract(3, 0, 0).getBlock()
									.setType(Material.AIR);
						}

						// Subtracting 1 from Z places this row on the -Z side of the west tunnel,
						// at feet level.
						if (p.getLocation().subtract(1, 0, 1).getBlock().getType() == Material.STONE) {
							p.getLocation().subtract(1, 0, 1).getBlock().setType(Material.AIR);
						}
						if (p.getLocation().subtract(2, 0, 1).getBlock().getType() == Material.STONE) {
							p.getLocation().subtract(2, 0, 1).getBlock().setType(Material.AIR);
						}
						if (p.getLocation().subtract(3, 0, 1).getBlock().getType() == Material.STONE) {
							p.getLocation().subtract(3, 0, 1).getBlock().setType(Material.AIR);
						}
						
						// Subtracting -1 from Z adds 1, so this row is on the +Z side. For
						// example, a player at x 5.5, z 8.2 reaches x 4.5, z 9.2 with subtract(1,
						// 0, -1), which is block (4, 9).
						if (p.getLocation().subtract(1, 0, -1).getBlock().getType() == Material.STONE) {
							p.getLocation().subtract(1, 0, -1).getBlock().setType(Material.AIR);
						}
						if (p.getLocation().subtract(2, 0, -1).getBlock().getType() == Material.STONE) {
							p.getLocation().subtract(2, 0, -1).getBlock().setType(Material.AIR);
						}
						if (p.getLocation().subtract(3, 0, -1).getBlock().getType() == Material.STONE) {
							p.getLocation().subtract(3, 0, -1).getBlock().setType(Material.AIR);
						}
						
						// From the middle layer on, the west branch uses add with negative X
						// instead of subtract. It reaches the same kind of cells, now one block
						// up.
						Location bF1 = p.getLocation().add(-1, 1, 0);
						Location bF2 = p.getLocation().add(-2, 1, 0);
						Location bF3 = p.getLocation().add(-3, 1, 0);
						
						
						Location bL1 = p.getLocation().add(-1, 1, 1);
						Location bL2 = p.getLocation().add(-2, 1, 1);
						Location bL3 = p.getLocation().add(-3, 1, 1);
						
						
						Location bR1 = p.getLocation().add(-1, 1, -1);
						Location bR2 = p.getLocation().add(-2, 1, -1);
						Location bR3 = p.getLocation().add(-3, 1, -1);
						
						if(bF1.getBlock().getType().equals(Material.STONE)){bF1.getBlock().setType(Material.AIR);}
						if(bF2.getBlock().getType().equals(Material.STONE)){bF2.getBlock().setType(Material.AIR);}
						if(bF3.getBlock().getType().equals(Material.STONE)){bF3.getBlock().setType(Material.AIR);}					

						if(bL1.getBlock().getType().equals(Material.STONE)){bL1.getBlock().setType(Material.AIR);}
						if(bL2.getBlock().getType().equals(Material.STONE)){bL2.getBlock().setType(Material.AIR);}
						if(bL3.getBlock().getType().equals(Material.STONE)){bL3.getBlock().setType(Material.AIR);}
						
						if(bR1.getBlock().getType().equals(Material.STONE)){bR1.getBlock().setType(Material.AIR);}
						if(bR2.getBlock().getType().equals(Material.STONE)){bR2.getBlock().setType(Material.AIR);}
						if(bR3.getBlock().getType().equals(Material.STONE)){bR3.getBlock().setType(Material.AIR);}
						
						// This is the top west layer at feet+2, with the same centre and two side
						// rows.
						Location bTF1 = p.getLocation().add(-1, 2, 0);
						Location bTF2 = p.getLocation().add(-2, 2, 0);
						Location bTF3 = p.getLocation().add(-3, 2, 0);
						
						
						Location bTL1 = p.getLocation().add(-1, 2, 1);
						Location bTL2 = p.getLocation().add(-2, 2, 1);
						Location bTL3 = p.getLocation().add(-3, 2, 1);
						
						
						Location bTR1 = p.getLocation().add(-1, 2, -1);
						Location bTR2 = p.getLocation().add(-2, 2, -1);
						Location bTR3 = p.getLocation().add(-3, 2, -1);
						
						if(bTF1.getBlock().getType().equals(Material.STONE)){bTF1.getBlock().setType(Material.AIR);}
						if(bTF2.getBlock().getType().equals(Material.STONE)){bTF2.getBlock().setType(Material.AIR);}
						if(bTF3.getBlock().getType().equals(Material.STONE)){bTF3.getBlock().setType(Material.AIR);}					

						if(bTL1.getBlock().getType().equals(Material.STONE)){bTL1.getBlock().setType(Material.AIR);}
						if(bTL2.getBlock().getType().equals(Material.STONE)){bTL2.getBlock().setType(Material.AIR);}
						if(bTL3.getBlock().getType().equals(Material.STONE)){bTL3.getBlock().setType(Material.AIR);}
						
						if(bTR1.getBlock().getType().equals(Material.STONE)){bTR1.getBlock().setType(Material.AIR);}
						if(bTR2.getBlock().getType().equals(Material.STONE)){bTR2.getBlock().setType(Material.AIR);}
						if(bTR3.getBlock().getType().equals(Material.STONE)){bTR3.getBlock().setType(Material.AIR);}
						
						
						
					} else if (yaw < 225) {
						// North
						Location bNF1 = p.getLocation().add(0, 0, -1);
						// For north, yaw 135 up to but not including 225, the box runs along -Z.
						// Here each row is cleared right after its three locations are built, not
						// after the whole layer.
						Location bNF2 = p.getLocation().add(0, 0, -2);
						Location bNF3 = p.getLocation().add(0, 0, -3);
						
						// The stone-only test is the same as in the other branches: anything that
						// is not stone is kept.
						if(bNF1.getBlock().getType().equals(Material.STONE)){bNF1.getBlock().setType(Material.AIR);}
						if(bNF2.getBlock().getType().equals(Material.STONE)){bNF2.getBlock().setType(Material.AIR);}
						if(bNF3.getBlock().getType().equals(Material.STONE)){bNF3.getBlock().setType(Material.AIR);}
						
						// This is the +X side row at feet level, three steps along -Z.
						Location bNR1 = p.getLocation().add(1, 0, -1);
						Location bNR2 = p.getLocation().add(1, 0, -2);
						Location bNR3 = p.getLocation().add(1, 0, -3);
						
						if(bNR1.getBlock().getType().equals(Material.STONE)){bNR1.getBlock().setType(Material.AIR);}
						if(bNR2.getBlock().getType().equals(Material.STONE)){bNR2.getBlock().setType(Material.AIR);}
						if(bNR3.getBlock().getType().equals(Material.STONE)){bNR3.getBlock().setType(Material.AIR);}
						
						// This is the -X side row at feet level, which finishes the bottom layer
						// of the north box.
						Location bNL1 = p.getLocation().add(-1, 0, -1);
						Location bNL2 = p.getLocation().add(-1, 0, -2);
						Location bNL3 = p.getLocation().add(-1, 0, -3);

						if(bNL1.getBlock().getType().equals(Material.STONE)){bNL1.getBlock().setType(Material.AIR);}
						if(bNL2.getBlock().getType().equals(Material.STONE)){bNL2.getBlock().setType(Material.AIR);}
						if(bNL3.getBlock().getType().equals(Material.STONE)){bNL3.getBlock().setType(Material.AIR);}
						
						

						// The centre row at head height, one block up, follows the same pattern.
						Location bNMF1 = p.getLocation().add(0, 1, -1);
						Location bNMF2 = p.getLocation().add(0, 1, -2);
						Location bNMF3 = p.getLocation().add(0, 1, -3);
						
						if(bNMF1.getBlock().getType().equals(Material.STONE)){bNMF1.getBlock().setType(Material.AIR);}
						if(bNMF2.getBlock().getType().equals(Material.STONE)){bNMF2.getBlock().setType(Material.AIR);}
						if(bNMF3.getBlock().getType().equals(Material.STONE)){bNMF3.getBlock().setType(Material.AIR);}
						
						Location bNMR1 = p.getLocation().add(1, 1, -1);
						Location bNMR2 = p.getLocation().add(1, 1, -2);
						Location bNMR3 = p.getLocation().add(1, 1, -3);
						
						if(bNMR1.getBlock().getType().equals(Material.STONE)){bNMR1.getBlock().setType(Material.AIR);}
						if(bNMR2.getBlock().getType().equals(Material.STONE)){bNMR2.getBlock().setType(Material.AIR);}
						if(bNMR3.getBlock().getType().equals(Material.STONE)){bNMR3.getBlock().setType(Material.AIR);}
						
						Location bNML1 = p.getLocation().add(-1, 1, -1);
						Location bNML2 = p.getLocation().add(-1, 1, -2);
						Location bNML3 = p.getLocation().add(-1, 1, -3);

						if(bNML1.getBlock().getType().equals(Material.STONE)){bNML1.getBlock().setType(Material.AIR);}
						if(bNML2.getBlock().getType().equals(Material.STONE)){bNML2.getBlock().setType(Material.AIR);}
						if(bNML3.getBlock().getType().equals(Material.STONE)){bNML3.getBlock().setType(Material.AIR);}
						
						
						
						// The top north layer lists the -X row before the centre and +X rows. It
						// differs from the other branches only in order, and it clears the same
						// three rows at feet+2.
						Location bNTL1 = p.getLocation().add(-1, 2, -1);
						Location bNTL2 = p.getLocation().add(-1, 2, -2);
						Location bNTL3 = p.getLocation().add(-1, 2, -3);

						if(bNTL1.getBlock().getType().equals(Material.STONE)){bNTL1.getBlock().setType(Material.AIR);}
						if(bNTL2.getBlock().getType().equals(Material.STONE)){bNTL2.getBlock().setType(Material.AIR);}
						if(bNTL3.getBlock().getType().equals(Material.STONE)){bNTL3.getBlock().setType(Material.AIR);}
						

						Location bNTF1 = p.getLocation().add(0, 2, -1);
						Location bNTF2 = p.getLocation().add(0, 2, -2);
						Location bNTF3 = p.getLocation().add(0, 2, -3);
												
						if(bNTF1.getBlock().getType().equals(Material.STONE)){bNTF1.getBlock().setType(Material.AIR);}
						if(bNTF2.getBlock().getType().equals(Material.STONE)){bNTF2.getBlock().setType(Material.AIR);}
						if(bNTF3.getBlock().getType().equals(Material.STONE)){bNTF3.getBlock().setType(Material.AIR);}
						
						
						Location bNTR1 = p.getLocation().add(1, 2, -1);
						Location bNTR2 = p.getLocation().add(1, 2, -2);
						Location bNTR3 = p.getLocation().add(1, 2, -3);
						
						if(bNTR1.getBlock().getType().equals(Material.STONE)){bNTR1.getBlock().setType(Material.AIR);}
						if(bNTR2.getBlock().getType().equals(Material.STONE)){bNTR2.getBlock().setType(Material.AIR);}
						if(bNTR3.getBlock().getType().equals(Material.STONE)){bNTR3.getBlock().setType(Material.AIR);}
						
						
						
					} else if (yaw < 315) {
						// East
						Location bEF1 = p.getLocation().add(1, 0, 0);
						// East takes the remaining slice from 225 up to 315 and digs along +X, the
						// opposite of west. The forward row sits at feet level.
						Location bEF2 = p.getLocation().add(2, 0, 0);
						Location bEF3 = p.getLocation().add(3, 0, 0);
						
						
						if(bEF1.getBlock().getType().equals(Material.STONE)){bEF1.getBlock().setType(Material.AIR);}
						if(bEF2.getBlock().getType().equals(Material.STONE)){bEF2.getBlock().setType(Material.AIR);}
						if(bEF3.getBlock().getType().equals(Material.STONE)){bEF3.getBlock().setType(Material.AIR);}					
						
						// This is the +Z side row. Its Z offset stays fixed at 1 while X steps
						// from 1 to 3.
						Location bER1 = p.getLocation().add(1, 0, 1);
						Location bER2 = p.getLocation().add(2, 0, 1);
						Location bER3 = p.getLocation().add(3, 0, 1);
						
						
						if(bER1.getBlock().getType().equals(Material.STONE)){bER1.getBlock().setType(Material.AIR);}
						if(bER2.getBlock().getType().equals(Material.STONE)){bER2.getBlock().setType(Material.AIR);}
						if(bER3.getBlock().getType().equals(Material.STONE)){bER3.getBlock().setType(Material.AIR);}
						
						// This is the -Z side row at feet level, which finishes the bottom east
						// layer.
						Location bEL1 = p.getLocation().add(1, 0, -1);
						Location bEL2 = p.getLocation().add(2, 0, -1);
						Location bEL3 = p.getLocation().add(3, 0, -1);
						
						
						if(bEL1.getBlock().getType().equals(Material.STONE)){bEL1.getBlock().setType(Material.AIR);}
						if(bEL2.getBlock().getType().equals(Material.STONE)){bEL2.getBlock().setType(Material.AIR);}
						if(bEL3.getBlock().getType().equals(Material.STONE)){bEL3.getBlock().setType(Material.AIR);}
						
						// This is the centre row one block up. It and the two rows after it make
						// the middle east layer.
						Location bEMF1 = p.getLocation().add(1, 1, 0);
						Location bEMF2 = p.getLocation().add(2, 1, 0);
						Location bEMF3 = p.getLocation().add(3, 1, 0);
						
						
						if(bEMF1.getBlock().getType().equals(Material.STONE)){bEMF1.getBlock().setType(Material.AIR);}
						if(bEMF2.getBlock().getType().equals(Material.STONE)){bEMF2.getBlock().setType(Material.AIR);}
						if(bEMF3.getBlock().getType().equals(Material.STONE)){bEMF3.getBlock().setType(Material.AIR);}					
						
						Location bEMR1 = p.getLocation().add(1, 1, 1);
						Location bEMR2 = p.getLocation().add(2, 1, 1);
						Location bEMR3 = p.getLocation().add(3, 1, 1);
						
						
						if(bEMR1.getBlock().getType().equals(Material.STONE)){bEMR1.getBlock().setType(Material.AIR);}
						if(bEMR2.getBlock().getType().equals(Material.STONE)){bEMR2.getBlock().setType(Material.AIR);}
						if(bEMR3.getBlock().getType().equals(Material.STONE)){bEMR3.getBlock().setType(Material.AIR);}
						
						Location bEML1 = p.getLocation().add(1, 1, -1);
						Location bEML2 = p.getLocation().add(2, 1, -1);
						Location bEML3 = p.getLocation().add(3, 1, -1);
						
						
						if(bEML1.getBlock().getType().equals(Material.STONE)){bEML1.getBlock().setType(Material.AIR);}
						if(bEML2.getBlock().getType().equals(Material.STONE)){bEML2.getBlock().setType(Material.AIR);}
						if(bEML3.getBlock().getType().equals(Material.STONE)){bEML3.getBlock().setType(Material.AIR);}
						
						
						
						
						// This is the top east layer, two blocks above the feet. Its centre row is
						// built first, then the +Z and -Z rows.
						Location bETF1 = p.getLocation().add(1, 2, 0);
						Location bETF2 = p.getLocation().add(2, 2, 0);
						Location bETF3 = p.getLocation().add(3, 2, 0);
						
						
						if(bETF1.getBlock().getType().equals(Material.STONE)){bETF1.getBlock().setType(Material.AIR);}
						if(bETF2.getBlock().getType().equals(Material.STONE)){bETF2.getBlock().setType(Material.AIR);}
						if(bETF3.getBlock().getType().equals(Material.STONE)){bETF3.getBlock().setType(Material.AIR);}					
						
						Location bETR1 = p.getLocation().add(1, 2, 1);
						Location bETR2 = p.getLocation().add(2, 2, 1);
						Location bETR3 = p.getLocation().add(3, 2, 1);
						
						
						if(bETR1.getBlock().getType().equals(Material.STONE)){bETR1.getBlock().setType(Material.AIR);}
						if(bETR2.getBlock().getType().equals(Material.STONE)){bETR2.getBlock().setType(Material.AIR);}
						if(bETR3.getBlock().getType().equals(Material.STONE)){bETR3.getBlock().setType(Material.AIR);}
						
						Location bETL1 = p.getLocation().add(1, 2, -1);
						Location bETL2 = p.getLocation().add(2, 2, -1);
						Location bETL3 = p.getLocation().add(3, 2, -1);
						
						
						if(bETL1.getBlock().getType().equals(Material.STONE)){bETL1.getBlock().setType(Material.AIR);}
						if(bETL2.getBlock().getType().equals(Material.STONE)){bETL2.getBlock().setType(Material.AIR);}
						// The last cell of the east box. After this the handler returns with the
						// event left uncancelled, since it never calls setCancelled.
						if(bETL3.getBlock().getType().equals(Material.STONE)){bETL3.getBlock().setType(Material.AIR);}
						
						
						
					}

				}
			}
		}
	}
}
