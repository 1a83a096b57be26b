import javax.microedition.lcdui.Graphics;

// Loading screen renderer: draws the logo once and redraws the progress bar
// whenever the progress changes. Screen detection delegated to DeviceLayout.
public class ScreenRenderer extends Drawing {

    private static int initialized = 0;
    static int savedTranslateX;
    static int savedTranslateY;

    static void drawLogo(Graphics g, int offsetX, int offsetY) {
        g.setClip(0, 0, DeviceLayout.width, DeviceLayout.height);
        Drawing.drawLogo(g, offsetX, offsetY);
    }

    /**
     * Returns 1 when this call drew the logo or the bar, else 0. logoDrawn true means the logo
     * is already up; layoutDone false means the bar is stale.
     */
    public static int render(Graphics g, int progress, int total) {
        int drawnFlag = 0;
        if (DeviceLayout.width == 0) {
            DeviceLayout.detectScreen();
        }
        // First call only: remembers the caller's translation and fixes the centre, and leaves
        // logoDrawn false so this call draws the logo.
        if (initialized == 0) {
            savedTranslateX = g.getTranslateX();
            savedTranslateY = g.getTranslateY();
            setCenter(DeviceLayout.width, DeviceLayout.height);
            logoDrawn = false;
            initialized = 1;
        }

        setProgress(progress, total);
        if (logoDrawn && layoutDone) {
            g.translate(DeviceLayout.offsetX - g.getTranslateX(), DeviceLayout.offsetY - g.getTranslateY());
        }

        if (!logoDrawn) {
            drawLogo(g, centerX, centerY);
            logoDrawn = true;
            drawnFlag = 1;
        }
        if (!layoutDone) {
            layoutDone = true;
            drawProgress(g);
            drawnFlag = 1;
        }
        return drawnFlag;
    }

    public static void setProgress(int progress, int total) {
        if (total != -1) {
            Drawing.total = total;
        }
        // Either argument may be -1 to keep the stored value. The bar is marked stale only when
        // progress really changes.
        if (progress != -1 && Drawing.progress != progress) {
            Drawing.progress = progress;
            layoutDone = false;
        }
    }
}
