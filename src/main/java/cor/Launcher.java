/*
 * Constructing Game opens the window and starts the game loop thread.
 */
package cor;

public class Launcher {
	public static void main(String[] args) {
		new Game();
	}
}
