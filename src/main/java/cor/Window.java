/*
 * Wraps a JFrame that holds the given canvas at a fixed size. The constructor stores the arguments
 * and creates the frame, then createWindow sizes, centers and shows it, adds the canvas and packs
 * around it; closing it exits.
 */
package cor;

import java.awt.Canvas;

import javax.swing.JFrame;

public class Window {

	private int width;
	
	private int height;
	
	private String title;
	
	JFrame frame;
	Canvas canvas;
	
	public Window(int width, int height, String title, Canvas canvas) {
		init(width, height, title, canvas);
		createWindow();
	}

	public void init(int width, int height, String title, Canvas canvas) {
		this.width = width;
		this.height = height;
		this.title = title;
		this.canvas = canvas;
		frame = new JFrame(title);
	}
	
	public void createWindow() {
		frame.setSize(width, height);
		frame.setResizable(false);
		frame.setVisible(true);
		frame.setLocationRelativeTo(null);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(canvas);
		canvas.setSize(width, height);
		canvas.setVisible(true);
		frame.pack();
	}	
}
