import javax.microedition.lcdui.Graphics;

// The game canvas that Pierre2 starts: the splash for a moment, then the loading screen with its
// bar filling step by step up to the total, then the MIDlet ends itself.
public class GameScreen extends FullScreenCanvas implements Runnable {

    Pierre2 midlet;
    int total;
    int progress;
    boolean splash = true;

    GameScreen(int total, int unused, Pierre2 midlet) {
        this.total = total;
        this.midlet = midlet;
    }

    public void run() {
        sleep(2000);
        splash = false;
        while (progress < total) {
            progress++;
            repaint();
            sleep(20);
        }
        midlet.quit();
    }

    protected void paint(Graphics g) {
        if (splash) {
            Drawing.drawSplash(g);
        } else {
            ScreenRenderer.render(g, progress, total);
        }
    }

    // The screen may have been drawn over during the pause: the next paint draws the logo and the
    // bar again.
    void resume() {
        Drawing.logoDrawn = false;
        Drawing.layoutDone = false;
        repaint();
    }

    static void sleep(int millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
    }
}
