/*
 * Sends mouse presses to the buttons that belong to the current Game.state, so a click only
 * reaches the buttons of the screen being shown. Each button does its own hit test against the
 * click point.
 */
package imp;

import cor.Game;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import mnu.Button;

import stt.GAME_STATE;

public class MouseImput implements MouseListener{

	private Button sButton;
	private Button lButton;
	private Button hButton;
	private Button bButton;
	private Button kButton;
	
	
	public MouseImput(Button sButton, Button lButton, Button hButton, Button bButton, Button kButton){
		this.sButton = sButton;
		this.lButton = lButton;
		this.hButton = hButton;
		this.bButton = bButton;
		this.kButton = kButton;
	}
	
	@Override
	public void mouseClicked(MouseEvent e) {
		
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		
	}

	@Override
	public void mouseExited(MouseEvent e) {
		
	}

	@Override
	public void mousePressed(MouseEvent e) {
		// The state checks are separate ifs, not else-ifs. A press that switches the state to HELP
		// therefore also reaches bButton and kButton in the same call, at the same point.
		if(Game.state == GAME_STATE.MENU) {
			sButton.mousePressed(e);
			hButton.mousePressed(e);
			lButton.mousePressed(e);
		}
		if(Game.state == GAME_STATE.HELP) {
			bButton.mousePressed(e);
			kButton.mousePressed(e);
		}
		if(Game.state == GAME_STATE.PASSWORD) bButton.mousePressed(e);
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		// The release goes to kButton in any state, so its click latch can clear.
		kButton.mouseReleased(e);
	}
	
}
