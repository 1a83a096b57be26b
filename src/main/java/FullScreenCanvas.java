/*
 * Abstract full-screen canvas base that leaves key presses, releases and repeats as empty
 * handlers, so a subclass only has to supply paint.
 */
import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Graphics;

// Full-screen canvas base with empty key handlers.
public abstract class FullScreenCanvas extends FullCanvas {

    static int frame = 0;
    static int priority = 3;

    protected abstract void paint(Graphics g);

    protected synchronized void keyPressed(int keyCode) {
    }

    protected synchronized void keyReleased(int keyCode) {
    }

    protected synchronized void keyRepeated(int keyCode) {
    }
}
